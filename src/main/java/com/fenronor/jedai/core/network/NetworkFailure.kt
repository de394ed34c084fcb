package com.fenronor.jedai.core.network

/**
 * Why a NetworkCall gave no response: the server answered 304 (the stored copy with this etag is
 * current), another non-2xx code, or the request could not be made.
 */
sealed class NetworkFailure(val errorCode: Int, val message: String?) {
    class NoChange(val etag: String?) : NetworkFailure(304, "Not modified")
    class HttpError(errorCode: Int, message: String?) : NetworkFailure(errorCode, message)
    class ConnectionError(message: String?) : NetworkFailure(-1, message)

    override fun toString(): String = "${javaClass.simpleName}(errorCode=$errorCode, message=$message)"
}
