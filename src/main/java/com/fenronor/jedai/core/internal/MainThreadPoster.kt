/*
 * Makes sure a Runnable runs on the thread of the wrapped Handler's looper. post passes the task
 * through the companion's dispatch to postOrRun. postOrRun runs the task at once when the caller
 * is already on that looper and queues it on the handler otherwise. Every instance shares the two
 * companion counters, and each method call rewrites them.
 */
package com.fenronor.jedai.core.internal

import android.os.Handler
import android.os.Looper

class MainThreadPoster(
    private val innerHandler: Handler
) {

    fun post(runnable: Runnable) {
        postCounter = (postState + 33) % 128
        dispatch(this, runnable)
        val step = postState + 97
        postCounter = step % 128
        if (step % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    fun handler(): Handler {
        postState = (postCounter + 51) % 128
        val handler = innerHandler
        val step = postState + 67
        postCounter = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return handler
    }

    // Runs the task at once on the handler's own thread, otherwise posts it there.
    private fun postOrRun(runnable: Runnable, flag: Boolean) {
        postCounter = (postState + 113) % 128
        // The check compares loopers, not threads. A caller already on the handler's thread sees
        // the task finish before post returns, while any other caller gets control back at once
        // with the task queued.
        if (Looper.myLooper() != innerHandler.looper) {
            innerHandler.post(runnable)
            postState = (postCounter + 25) % 128
            return
        }
        val step = postCounter + 121
        postState = step % 128
        if (step % 2 != 0) {
            runnable.run()
            throw NullPointerException()
        }
        runnable.run()
    }

    private companion object {

        var postCounter = 1

        var postState = 0

        fun dispatch(poster: MainThreadPoster, runnable: Runnable) {
            postState = (postCounter + 63) % 128
            poster.postOrRun(runnable, false)
            postCounter = (postState + 59) % 128
        }

    }

}
