/*
 * Provides an app-wide event bus. It replays the last 16 events to new subscribers, serializes
 * concurrent publishes, and filters events by class when listening.
 */
package com.altevik.android.common.bus

import io.reactivex.Observable
import io.reactivex.subjects.ReplaySubject

object RxBus {
  private val publisher = ReplaySubject.createWithSize<Any>(16).toSerialized()

  fun <T> listen(eventType: Class<T>): Observable<T> {
    return publisher.ofType(eventType)
  }

  fun publish(event: Any) {
    publisher.onNext(event)
  }
}
