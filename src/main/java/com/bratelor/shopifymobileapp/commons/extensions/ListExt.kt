/*
 * Copies any collection into a new ArrayList, keeping its iteration order.
 */
package com.bratelor.shopifymobileapp.commons.extensions

fun <T> Collection<T>.toArrayList(): ArrayList<T> = ArrayList(this)
