package com.fenronor.jedai.core.network

import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicLong

/**
 * One HTTP request, run on the caller's thread (syncExecute for a text body, syncExecuteBinary
 * for bytes). The method is the request's own type; the request's headers are sent as they are.
 * The executor is kept for asynchronous callers.
 */
class NetworkCall(private val request: BaseRequest, private val executor: Executor) {

    fun syncExecute(): NetworkResult = execute(binary = false)

    fun syncExecuteBinary(): NetworkResult = execute(binary = true)

    private fun execute(binary: Boolean): NetworkResult {
        var connection: HttpURLConnection? = null
        return try {
            connection = URL(request.url).openConnection() as HttpURLConnection
            connection.requestMethod = request.requestType
            request.headers.forEach { (name, value) -> connection.setRequestProperty(name, value) }
            val code = connection.responseCode
            val etag = connection.getHeaderField("ETag")
            when {
                code == HttpURLConnection.HTTP_NOT_MODIFIED -> NetworkResult.Failure(NetworkFailure.NoChange(etag))
                code in 200..299 -> {
                    val body = connection.inputStream.use { it.readBytes() }
                    NetworkResult.Success(
                        Response(
                            requestId = ids.incrementAndGet(),
                            responseMessage = connection.responseMessage,
                            responseCode = code,
                            data = if (binary) null else String(body, Charsets.UTF_8),
                            etag = etag,
                            binaryPayload = if (binary) body.toList() else null
                        )
                    )
                }
                else -> NetworkResult.Failure(NetworkFailure.HttpError(code, connection.responseMessage))
            }
        } catch (e: Exception) {
            NetworkResult.Failure(NetworkFailure.ConnectionError(e.message))
        } finally {
            connection?.disconnect()
        }
    }

    private companion object {
        val ids = AtomicLong()
    }
}
