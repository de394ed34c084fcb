/*
 * Operations the executor runs, fails or names in logs.
 */
package com.fenronor.jedai.fenronor_api.executor

interface ApiWrapper{
    suspend fun invokeOperation() : Result<String>
    fun invokeError(error: Error)
    fun operationName(): String
}
