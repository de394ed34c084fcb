package com.fenronor.jedai.core.network

/**
 * The outcome of a NetworkCall: the server's response, or why there is none.
 */
sealed class NetworkResult {
    data class Success(val response: Response) : NetworkResult()
    data class Failure(val failure: NetworkFailure) : NetworkResult()
}
