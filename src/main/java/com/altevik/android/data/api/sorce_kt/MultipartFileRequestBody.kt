/*
 * Streams one file as a single-part multipart/form-data body. It writes a header prefix, then the
 * file bytes read from a freshly opened stream, then the closing boundary, and reports progress
 * after each chunk. The content length is computed up front from the prefix, the declared
 * fileLength and the suffix, so the stream must yield exactly fileLength bytes. generateBoundary
 * supplies a random boundary to pass into the constructor.
 */
package com.altevik.android.data.api.sorce_kt

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okio.BufferedSink
import java.io.InputStream
import java.util.UUID

class MultipartFileRequestBody(
    private val boundary: String,
    private val partName: String,
    private val fileName: String,
    private val mimeType: String?,
    private val fileLength: Long,
    private val inputStreamProvider: () -> InputStream,
    private val onProgress: (uploadedBytes: Long, totalBytes: Long) -> Unit
) : RequestBody() {

    /**
     * The prefix holds the opening boundary line, the Content-Disposition with part name and
     * filename, and the Content-Type, which falls back to application/octet-stream when mimeType
     * is null. A blank line then separates these headers from the content.
     */
    private val prefixBytes: ByteArray = buildString {
        append("--")
        append(boundary)
        append("\r\nContent-Disposition: form-data; name=\"")
        append(partName)
        append("\"; filename=\"")
        append(fileName)
        append("\"\r\nContent-Type: ")
        append(mimeType ?: "application/octet-stream")
        append("\r\n\r\n")
    }.toByteArray(Charsets.UTF_8)

    /**
     * The leading CRLF ends the file content, and the trailing "--" marks this as the final
     * boundary.
     */
    private val suffixBytes: ByteArray = buildString {
        append("\r\n--")
        append(boundary)
        append("--\r\n")
    }.toByteArray(Charsets.UTF_8)

    private val mediaType = "multipart/form-data; boundary=$boundary".toMediaType()

    override fun contentType(): MediaType = mediaType

    /**
     * With a 150-byte prefix, a 1000-byte file and a 40-byte suffix, the result is 1190.
     */
    override fun contentLength(): Long = prefixBytes.size + fileLength + suffixBytes.size

    /**
     * Each call opens a new stream through the provider and restarts the counter at zero, so
     * progress starts over if the body is written again.
     */
    override fun writeTo(sink: BufferedSink) {
        var uploadedBytes = 0L

        fun reportProgress() {
            onProgress(uploadedBytes, fileLength)
        }

        // The first report is 0 of fileLength, before any bytes go out. Progress counts file bytes
        // only, not the prefix or the suffix.
        reportProgress()
        sink.write(prefixBytes)

        // use closes the stream even when a sink write throws.
        inputStreamProvider().use { inputStream ->
            val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
            var read: Int
            while (inputStream.read(buffer).also { read = it } != -1) {
                sink.write(buffer, 0, read)
                uploadedBytes += read
                reportProgress()
            }
        }

        sink.write(suffixBytes)
    }

    companion object {
        /**
         * The boundary is a run of dashes followed by the 32 hex digits of a UUID with its hyphens
         * removed.
         */
        fun generateBoundary(): String = "--------------------------${UUID.randomUUID().toString().replace("-", "")}"
    }

}
