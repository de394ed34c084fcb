/*
 * Sends GET and POST requests through the injected call factory and returns the response data on
 * success, or logs the failure and returns null. Each method builds one call, runs it with
 * syncExecute and branches on the Success or Failure result.
 */
package com.fenronor.jedai.core.internal

import com.fenronor.jedai.core.logger.JedAILogger
import com.fenronor.jedai.core.network.FenronorNetworkCallFactory
import com.fenronor.jedai.core.network.GetRequest
import com.fenronor.jedai.core.network.NetworkResult
import com.fenronor.jedai.core.network.PostRequest

internal class NetworkClient(private val callFactory: FenronorNetworkCallFactory) :
    NetworkApi {
    private val logger = JedAILogger.getLogger(NetworkClient::class.java)

    override fun fetch(
        url: String
    ): String? {
        val call = callFactory.createCall(GetRequest(url))

        return when (val result = call.syncExecute()) {
            is NetworkResult.Success -> result.response.data.also {
                logger.finest { "Request successfully sent to: $url" }
            }
            is NetworkResult.Failure -> {
                logger.error { "${result.failure.errorCode}: ${result.failure.message}" }
                // Callers get only null on failure, so the error code and message exist only in
                // this log line.
                null
            }
        }
    }

    override fun post(postRequest: PostRequest): String? =
        when (val result = callFactory.createCall(postRequest).syncExecute()) {
            is NetworkResult.Success -> {
                logger.finest { "Request successfully sent to: ${postRequest.url}" }
                result.response.data
            }

            is NetworkResult.Failure -> {
                // Unlike fetch, this message names the URL but omits the error code.
                logger.error { "Request to ${postRequest.url} failed: ${result.failure.message}" }
                null
            }
        }
}
