/*
 * Runs tasks on a scheduled thread pool and passes each task's failure to the error handler once
 * it finishes. A throw escaping the task arrives directly, a failure held inside a finished future
 * is pulled out by calling get, and if the handler itself throws, only its stack trace is printed.
 */
package io.privonor.executor

import io.privonor.utils.Time
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import java.util.concurrent.Future
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.TimeUnit

abstract class ErrorReportingScheduledExecutor internal constructor(
    size: Int,
    internal val errorHandler: ErrorHandlerWrapper
) : ScheduledThreadPoolExecutor(size) {

    // Reports both thrown errors and failures captured inside completed futures
    override fun afterExecute(runnable: Runnable, throwable: Throwable?) {
        super.afterExecute(runnable, throwable)
        var error = throwable
        // Tasks given to submit or schedule are wrapped in futures that keep their own exceptions,
        // so throwable is null here and the failure can only be read from the future.
        if (error == null && runnable is Future<*>) {
            try {
                if (runnable.isDone) {
                    runnable.get()
                }
            } catch (ce: CancellationException) {
                error = ce
            } catch (ee: ExecutionException) {
                error = ee.cause
            } catch (ie: InterruptedException) {
                // The interrupt flag is restored and nothing is reported for this task.
                Thread.currentThread().interrupt()
            }
        }
        error?.let {
            try {
                errorHandler(it)
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }

    open fun schedule(delay: Time, task: () -> Unit) {
        schedule(Runnable(task), delay.toMillis(), TimeUnit.MILLISECONDS)
    }
}
