/*
 * Supplies the five-step delivery timeline in a fixed order, from ordered to delivered.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel

import java.util.ArrayList

/**
 * Builds new TimeLineModel instances on every call, so changing one list's steps leaves other
 * lists untouched.
 */
fun getTimeLineModel(): ArrayList<TimeLineModel> = arrayListOf(
    TimeLineModel("Ordered", "ordered"),
    TimeLineModel("Order ready", "confirmed"),
    TimeLineModel("In transit", "in_transit"),
    TimeLineModel("Out for delivery", "out_for_delivery"),
    TimeLineModel("Delivered", "delivered")
)
