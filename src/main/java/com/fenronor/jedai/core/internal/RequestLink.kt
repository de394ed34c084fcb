/*
 * Sends one blocking HTTP request to url, reads the whole body as text, then reports the result to
 * the optional callback and to both requester loggers. runCatching captures any failure, so the
 * caller never sees an exception from the request itself.
 */
package com.fenronor.jedai.core.internal

import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import com.fenronor.jedai.common.LinkGeneratorCallback
import java.net.HttpURLConnection
import java.net.URL

internal suspend fun requestLink(url: String, callback: LinkGeneratorCallback?, requester: LinkRequestClient) {
    var response = ""
    val result = runCatching {
        val connection = URL(url).openConnection() as HttpURLConnection
        connection.requestMethod = decode("", View.MeasureSpec.makeMeasureSpec(0, 0) + 61001).intern()

        // use closes the reader and the stream even when reading throws.
        connection.inputStream.buffered().use { inputStream ->
            inputStream.bufferedReader().use { reader ->
                response = reader.readText()
            }
        }
    }

    // The callback runs first, so if it throws, neither log line is written.
    result.onSuccess {
        callback?.onSuccess(response)
        requester.versionLogger.info("Response: " + response)
        requester.promiseSizeLogger.info("Response: " + response)
    }

    result.onFailure {
        callback?.onFailure(it)
        requester.versionLogger.error(decode("", (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 36929).intern())
        requester.promiseSizeLogger.error(decode("", TextUtils.lastIndexOf("", '0', 0, 0) + 36930).intern())
    }
}

private var xorKey: Long = -5230482480679306731

// XORs each char with a position-dependent key.
private fun decode(s: String, key: Int): String {
    // Each char code is XORed with (key * index) xor xorKey, so index 0 uses xorKey alone.
    val decodedChars = s.toCharArray().mapIndexed { index, char ->
        (char.code.toLong() xor ((key.toLong() * index) xor xorKey)).toChar()
    }.joinToString("")
    return decodedChars
}
