/*
 * Observation helpers for LiveData: each value goes through onValueObserved, which skips null, and
 * each observer is bound to the owner's lifecycle, so it stops with the owner.
 */
package com.bratelor.shopifymobileapp.commons.extensions

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.bratelor.shopifymobileapp.commons.utils.SingleEvent

/**
 * Observes liveData for as long as this owner lives; null values are not passed on.
 */
fun <T> LifecycleOwner.observe(liveData: LiveData<T>, action: (t: T) -> Unit) {
    liveData.observe(this, Observer { onValueObserved(action, it) })
}

/**
 * The JVM name keeps this from clashing with the extension above, which compiles to the same
 * parameter list.
 */
@JvmName("observeWithOwner")
fun <T> observe(owner: LifecycleOwner, liveData: LiveData<T>, action: (t: T) -> Unit) =
    owner.observe(liveData, action)

fun <T> onValueObserved(action: (t: T) -> Unit, value: T?) {
    value?.let { action(it) }
}

fun <T> onSingleEventObserved(action: (t: SingleEvent<T>) -> Unit, event: SingleEvent<T>?) {
    event?.let { action(it) }
}
