package com.bratelor.shopifymobileapp.commons.rxBus

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * App-wide bus for the Event payloads; listeners receive only events of the class they ask for.
 */
object EventBus {

    private val publisher = PublishSubject.create<Any>()

    fun <T> eventListen(eventType: Class<T>): Observable<T> = publisher.ofType(eventType)

    fun publish(event: Any) = publisher.onNext(event)
}
