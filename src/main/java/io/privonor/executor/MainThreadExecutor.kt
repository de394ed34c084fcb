/*
 * Runs tasks on the Android main thread by posting them to a Handler on the main Looper, and
 * reports any throwable to the error handler itself.
 */
package io.privonor.executor

import android.os.Handler
import android.os.Looper
import io.privonor.utils.Time

internal class MainThreadExecutor(
    onError: MainErrorHandler
) : JoExecutor(MainThreadType, onError = onError) {

    private val handler = Handler(Looper.getMainLooper())

    /**
     * The pool is bypassed here, so afterExecute never sees these tasks, and each one must catch
     * and report its own errors.
     */
    override fun execute(command: Runnable) {
        handler.post {
            try {
                command.run()
            } catch (t: Throwable) {
                errorHandler.invoke(t)
            }
        }
    }

    override fun schedule(delay: Time, task: () -> Unit) {
        handler.postDelayed({
            try {
                task()
            } catch (t: Throwable) {
                errorHandler.invoke(t)
            }
        }, delay.toMillis())
    }
}
