/*
 * Two helpers that parse a JsonElement into the given Type using a new Gson instance on each call;
 * the result is returned as T without a checked cast.
 */
package com.bratelor.shopifymobileapp.repository.models.responseModel

import com.google.gson.Gson
import com.google.gson.JsonElement
import java.lang.reflect.Type

fun <T> fromJson(json: JsonElement, type: Type): T = Gson().fromJson(json, type)

@JvmName("fromJsonElement")
fun <T> JsonElement.fromJson(type: Type): T = Gson().fromJson(this, type)
