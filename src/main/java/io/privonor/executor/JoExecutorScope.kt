/*
 * Groups three executors and offers shortcuts for running tasks on each at once or after a delay:
 * cpu with one thread, io with a pool, and ui on the main thread. ioWithTimeout submits work to
 * io, then schedules a ConfigLoader built from the returned future on cpu to run once the timeout
 * passes. ioWithTimeoutBlocking instead waits on the calling thread and returns the outcome as a
 * Result. shutdown stops all three.
 */
package io.privonor.executor

import io.privonor.utils.Time
import io.privonor.utils.isMainThread
import java.io.InterruptedIOException
import java.util.concurrent.Callable
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

class JoExecutorScope private constructor(
    val cpu: JoExecutor,
    val io: JoExecutor,
    val ui: JoExecutor
) {
    fun cpu(task: () -> Unit) {
        cpu.execute(task)
    }

    fun io(task: () -> Unit) {
        io.execute(task)
    }

    fun ui(task: () -> Unit) {
        ui.execute(task)
    }

    fun cpu(delay: Time, task: () -> Unit) {
        cpu.schedule(delay, task)
    }

    fun io(delay: Time, task: () -> Unit) {
        io.schedule(delay, task)
    }

    fun ui(delay: Time, task: () -> Unit) {
        ui.schedule(delay, task)
    }

    fun ioWithTimeout(
        timeout: Time,
        cancelOnTimeout: Boolean = false,
        onTimeout: (() -> Unit)? = null,
        task: () -> Unit
    ) {
        // QueryBuilder wraps the task and is submitted only when cancelOnTimeout is set; otherwise
        // the plain task runs.
        val timeoutTask = QueryBuilder(task)
        val function: () -> Unit = if (cancelOnTimeout) timeoutTask else task
        val future = io.submit(Runnable(function))
        // The check runs on the single cpu thread, so tasks already queued there can delay it
        // beyond the timeout.
        cpu.schedule(
            timeout,
            ConfigLoader(future, cancelOnTimeout, onTimeout)
        )
    }

    fun <R : Any> ioWithTimeoutBlocking(
        timeout: Time,
        cancelOnTimeout: Boolean = true,
        task: () -> R
    ): Result<R> {
        // Waiting here would block the main thread for up to the whole timeout, so such a call is
        // refused.
        if (isMainThread()) {
            throw IllegalStateException("ioWithTimeoutBlocking must not be called from the UI thread")
        }

        // A cancellable task reports interruption as cancellation and keeps the interrupt flag set
        val callable = if (cancelOnTimeout) {
            Callable {
                try {
                    task()
                } catch (e: InterruptedException) {
                    Thread.currentThread().interrupt()
                    throw CancellationException("Interrupted").apply { initCause(e) }
                } catch (e: InterruptedIOException) {
                    Thread.currentThread().interrupt()
                    throw CancellationException("Interrupted I/O").apply { initCause(e) }
                }
            }
        } else {
            Callable { task() }
        }

        // If io rejects the task, for example after shutdown, the caller gets a failed Result
        // instead of an exception.
        val future = try {
            io.submit(callable)
        } catch (e: RejectedExecutionException) {
            return Result.failure(e)
        }

        return try {
            @Suppress("UNCHECKED_CAST")
            val result = future.get(timeout.toMillis(), TimeUnit.MILLISECONDS) as R
            Result.success(result)
        } catch (e: TimeoutException) {
            // cancel(true) interrupts the worker. Without cancelOnTimeout the task keeps running
            // after this failed Result is returned.
            if (cancelOnTimeout) {
                future.cancel(true)
            }
            Result.failure(e)
        } catch (e: CancellationException) {
            Result.failure(e)
        } catch (e: InterruptedException) {
            Thread.currentThread().interrupt()
            Result.failure(e)
        } catch (e: ExecutionException) {
            // Unwraps the task's own exception, so an IOException thrown by task gives
            // Result.failure(IOException).
            Result.failure(e.cause ?: e)
        }
    }

    fun shutdown() {
        cpu.shutdown()
        io.shutdown()
        ui.shutdown()
    }

    companion object {
        /**
         * With 8 available processors, io gets 8 threads by default. On a single-core device it
         * still gets 2.
         */
        fun create(
            name: String,
            ioThreadsCount: Int = maxOf(2, Runtime.getRuntime().availableProcessors()),
            onError: (JoExecutor.Type, String, Throwable) -> Unit
        ): JoExecutorScope {
            val cpuFactory = EventDatabase.createThreadFactory("$name-cpu")
            val ioFactory = EventDatabase.createThreadFactory("$name-io")
            val uiName = "$name-ui"

            return JoExecutorScope(
                cpu = JoExecutor(BestMomentManager, 1, onError).apply {
                    threadFactory = cpuFactory
                },
                io = JoExecutor(CarDatabase, ioThreadsCount, onError).apply {
                    threadFactory = ioFactory
                },
                ui = MainThreadExecutor(MainErrorHandler(onError, uiName))
            )
        }
    }
}
