/*
 * Builds a log line with the received etag and whether the manifest result is null or empty.
 */
package com.fenronor.jedai.jema.internal

internal class EtagReceivedMessage(
    val etag: String,
    val manifestResult: String?
) : () -> String {
    override fun invoke(): String {
        return "Received etag: $etag, manifestResult empty: ${manifestResult.isNullOrEmpty().toString()} "
    }

}
