package io.privonor.executor

import io.privonor.utils.Time
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Callbacks and executors are read when an outcome fires, not when register is called, so later
 * builder calls still take effect.
 */
class AsyncCall<R> internal constructor(
    private val scope: JoExecutorScope,
    private val timeout: Time
) {
    private var onFailureCallback: ((Exception) -> Unit)? = null
    private var onSuccessCallback: ((R) -> Unit)? = null
    private var onTimeoutCallback: (() -> Unit)? = null

    private var runExecutor: JoExecutor = scope.io
    private var dispatchExecutor: JoExecutor = scope.cpu

    fun runOn(executor: JoExecutor): AsyncCall<R> {
        runExecutor = executor
        return this
    }

    fun dispatchOn(executor: JoExecutor): AsyncCall<R> {
        dispatchExecutor = executor
        return this
    }

    fun onFailure(cb: (Exception) -> Unit): AsyncCall<R> {
        onFailureCallback = cb
        return this
    }

    fun onSuccess(cb: (R) -> Unit): AsyncCall<R> {
        onSuccessCallback = cb
        return this
    }

    fun onTimeout(cb: () -> Unit): AsyncCall<R> {
        onTimeoutCallback = cb
        return this
    }

    // Whichever of success, failure or timeout comes first wins; the others are ignored.
    fun register(
        register: (onSuccess: (R) -> Unit,
                   onFailure: (Exception) -> Unit) -> Unit
    ): Cancellable {
        // Shared by the timeout task and both local callbacks; only the first compareAndSet from
        // false to true proceeds.
        val done = AtomicBoolean(false)

        val timeoutTask = Runnable {
            if (done.compareAndSet(false, true)) {
                dispatchExecutor.invoke {
                    onTimeoutCallback?.invoke()
                }
            }
        }
        // The timeout always runs on the cpu executor, whatever runOn or dispatchOn chose; only
        // its callback moves to the dispatch executor. The queue holds the future that schedule
        // returns, so that future is what remove is given.
        val scheduledTimeout = scope.cpu.schedule(timeoutTask, timeout.toMillis(), TimeUnit.MILLISECONDS) as Runnable

        val localSuccessCallback: (R) -> Unit = {
            if (done.compareAndSet(false, true)) {
                // Even if the timeout task still runs after this, its compareAndSet fails, so
                // onTimeout is never called.
                scope.cpu.remove(scheduledTimeout)
                dispatchExecutor.invoke { onSuccessCallback?.invoke(it) }
            }
        }

        val localFailureCallback: (Exception) -> Unit = {
            if (done.compareAndSet(false, true)) {
                scope.cpu.remove(scheduledTimeout)
                dispatchExecutor.invoke { onFailureCallback?.invoke(it) }
            }
        }

        runExecutor.invoke(ActionCallback(register, localSuccessCallback, localFailureCallback))

        return PrefsHelper(done, this, timeoutTask)
    }
}
