package com.fenronor.jedai.fenronor_api.executor

import com.fenronor.jedai.fenronor_api.callbacks.OnError
import com.fenronor.jedai.fenronor_api.callbacks.OnSuccess
import org.koin.core.component.getScopeName

/**
 * @param onError - Function that will be invoked on error, if such exists
 * @param onSuccess - Function that will be invoked on success, if such exists
 * */
class ApiWrapperImpl<T>(private val operation: () -> T?, private val onError: OnError? = null, private val onSuccess: OnSuccess<T>? = null) :
    ApiWrapper {

    override fun invokeError(error: Error){
        onError?.accept(error)
    }

    override suspend fun invokeOperation(): Result<String> {
        // runCatching also catches an exception from onSuccess, so onError can then fire after
        // onSuccess has already run.
        val result = kotlin.runCatching  {
            val res = operation.invoke()
            // A null result is handed on as it is, so a listener may receive null.
            @Suppress("UNCHECKED_CAST")
            onSuccess?.accept(res as T)
            operationName() + " result " + res
        }

        result.onFailure { e: Throwable ->
            val err = "Something went wrong when trying to execute operation: '${operationName()}', details: ${e.message}"
            // The new Error carries only the message text, and the original exception is not
            // attached.
            onError?.accept(Error(err))
        }

        return result
    }

    override fun operationName(): String{
        // The name is recomputed from the lambda's class name on every call.
        return extractOperationName(operation.getScopeName())
    }
}
