package com.fenronor.jedai.fenronor_api.executor

import com.fenronor.jedai.core.sdk_state.SdkStateChangedListener

/**
 * Implementations use the state changes they receive to decide whether a call runs, fails or
 * waits.
 */
interface ApiCallManager : SdkStateChangedListener {
    /**
     * Run ApiCall if sdk is RUNNING, otherwise cancel execution
     */
    fun runAsyncIfFullyRunning(operation: ApiWrapper)

    /**
     * Run ApiCall if sdk status is not disabled, otherwise enqueue it
     */
    fun runAsyncSafe(operation: ApiWrapper)
}
