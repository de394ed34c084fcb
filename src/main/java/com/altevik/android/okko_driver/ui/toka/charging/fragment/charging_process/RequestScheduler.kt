/*
 * Runs a request once right away on the caller's thread, then repeats it on the RxJava io
 * scheduler every 10 seconds, with the first tick after initialDelaySeconds. Starting again
 * disposes the earlier subscription, so one timer runs per scheduler, and stopPeriodicRequest ends
 * it.
 */
package com.altevik.android.okko_driver.ui.toka.charging.fragment.charging_process

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class RequestScheduler {
    private var disposable: Disposable? = null
    private var initialDelaySeconds: Long = 0
    private val periodSeconds: Long = 10

    /**
     * True when no subscription exists, which includes after a stream error has cleared it.
     */
    val isDisposed: Boolean
        get() = disposable?.isDisposed ?: true

    fun startPeriodicRequest(request: () -> Unit) {
        disposable?.dispose()
        request()
        disposable = Observable
            .interval(initialDelaySeconds, periodSeconds, TimeUnit.SECONDS, Schedulers.io())
            .subscribe(
                {
                    // A failed tick must not end the periodic subscription
                    try {
                        request()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                },
                {
                    it.printStackTrace()
                    disposable = null
                }
            )
    }

    fun stopPeriodicRequest() {
        disposable?.dispose()
        disposable = null
    }
}
