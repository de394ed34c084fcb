/*
 * Gates API operations on the SDK state: while DISABLED, operations from runAsyncSafe wait in a
 * synchronized queue, and otherwise each is launched as a coroutine on the handler dispatcher.
 * onSdkStateChanged records each new state and, on a change to any non-DISABLED state, flushes the
 * queue through the same launch path. runAsyncIfFullyRunning runs only in RUNNING and otherwise
 * reports an error to the operation instead of queuing it.
 */
package com.fenronor.jedai.fenronor_api.executor

import com.fenronor.jedai.core.logger.JedAILogger
import com.fenronor.jedai.core.sdk_state.SdkState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.launch
import java.util.Collections
import java.util.LinkedList

class ApiManagerImpl(handleDispatcher: HandlerDispatcher) : ApiCallManager {
    /**
     * Starting as DISABLED means runAsyncSafe calls made before the first state notification are
     * queued.
     */
    private var realSdkStat = SdkState.DISABLED
    /**
     * The synchronized wrapper is also the monitor for every synchronized block here, so the add,
     * the loop-and-clear and the state swap exclude one another.
     */
    private val pendingOperationsQueue: MutableList<ApiWrapper> =
        Collections.synchronizedList(LinkedList())
    /**
     * Launched coroutines are dispatched to the handler's thread, not run on the caller's.
     */
    private val executionScope = CoroutineScope(handleDispatcher)
    private val sLogger: JedAILogger by lazy{JedAILogger.getLogger("com.fenronor.jedai.fenronor_api.executor.ApiManagerImpl")}

    private fun enqueuePendingOperation(operation: ApiWrapper) {
        // A failure while adding is logged and the operation is dropped, not rethrown.
        try {
            synchronized(pendingOperationsQueue) {
                pendingOperationsQueue.add(operation)
                sLogger.info{"enqueuePendingOperation: There are ${pendingOperationsQueue.size} enqueued pending operation"}
            }
        } catch (ce: Throwable) {
            sLogger.error{"Failed to enqueue pending operation: ${ce.message}"}
        }
    }

    private fun executePendingOperations() {
        if (pendingOperationsQueue.isNotEmpty()) {
            sLogger.info{"executePendingOperations There are ${pendingOperationsQueue.size} pending operation, executing them all"}
            synchronized(pendingOperationsQueue) {
                // Each operation is only launched, not awaited, so the lock is held briefly; three
                // queued operations become three launches in queue order, then the list is
                // emptied.
                for (pendingWrapper in pendingOperationsQueue) {
                    runAsync(pendingWrapper)
                }
                pendingOperationsQueue.clear()
            }
        } else {
            sLogger.info{"executePendingOperations, There are no pending operation"}
        }
    }

    private fun runAsync(operation: ApiWrapper) {
        executionScope.launch {
            val result: Result<String> = operation.invokeOperation()

            result.onSuccess { s: String ->
                sLogger.info{s}
            }
            result.onFailure { e: Throwable ->
                val errorMessage =
                    "Something went wrong when trying to execute operation: '${operation.operationName()}', details: ${e.message}"
                sLogger.error { errorMessage }
            }
        }
    }

    override fun onSdkStateChanged(state: SdkState) {
        // The state swap shares the queue lock with runAsyncSafe, so a call is either queued
        // before the new state is visible or sees the new state and runs directly.
        val oldState = synchronized(pendingOperationsQueue) {
            val previous = realSdkStat
            realSdkStat = state
            previous
        }
        // DISABLED to RUNNING flushes the queue; RUNNING to RUNNING, or any change to DISABLED,
        // does not.
        if (oldState != state && state != SdkState.DISABLED) {
            sLogger.info{"SDK State Changed from $oldState to $state, executing pending operations if exists.."}
            executePendingOperations()
        }
    }

    override fun runAsyncIfFullyRunning(operation: ApiWrapper) {
        // Any other state, DISABLED included, fails the operation at once.
        if (realSdkStat == SdkState.RUNNING) {
            runAsync(operation)
        } else {
            operation.invokeError(Error("SDK Not running, operation canceled"))
        }
    }

    override fun runAsyncSafe(operation: ApiWrapper) {
        synchronized(pendingOperationsQueue) {
            if (realSdkStat == SdkState.DISABLED) {
                sLogger.info("runAsyncSafe, SDK not running yet, enqueue pending operation " + operation.operationName() + " till it will start to run")
                // This takes the same monitor again, which works because Java monitors are
                // reentrant.
                enqueuePendingOperation(operation)
            } else {
                runAsync(operation)
            }
        }
    }
}
