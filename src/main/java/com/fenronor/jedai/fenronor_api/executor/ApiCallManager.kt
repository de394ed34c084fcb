package com.fenronor.jedai.fenronor_api.executor

import com.fenronor.jedai.core.sdk_state.SdkStateChangedListener
import org.koin.core.qualifier.TypeQualifier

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

// Turns a class name such as "pkg.Outer$method$1" into "Outer::method"
internal fun extractOperationName(scopeName: TypeQualifier) : String{
    // Throws StringIndexOutOfBoundsException when the name has no '$' after its last '.', because
    // the end index then falls before the start.
    val operationName = scopeName.value.substring(scopeName.value.lastIndexOf(".").plus(1), scopeName.value.lastIndexOf("$")).replace("$", "::")
    return operationName
}
