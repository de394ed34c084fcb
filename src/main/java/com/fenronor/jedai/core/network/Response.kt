/*
 * Carries one reply for a request id, mostly through optional fields.
 */
package com.fenronor.jedai.core.network

import androidx.annotation.Keep

@Keep
data class Response(
    val requestId: Long,
    val responseMessage: String?,
    val responseCode: Int? = 0,
    val signature: String? = null,
    val data : String? = null,
    val etag: String? = null,
    val binaryPayload: List<Byte>? = null
    ) {

    /**
     * Builds a new array on every read; null when the payload is absent.
     */
    val binaryByteArray : ByteArray?
    get() = binaryPayload?.toByteArray()
}
