package io.privonor.johttp

import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.nio.charset.Charset
import java.util.Locale
import java.util.zip.GZIPInputStream

/** Extract charset from Content-Type header or return null. */
internal fun HttpURLConnection.parseCharset(): Charset? {
    val ct = getHeaderField("Content-Type") ?: return null
    // Only parameters after the first ';' are searched, so the media type itself is never taken
    // for a charset.
    val parts = ct.split(';').drop(1) // skip media type
    val split = parts.asSequence().map(kvSplitter)
        .firstOrNull { it.size == 2 && it[0].equals("charset", true) }
    val name = split?.get(1)?.trim()?.trim('"') ?: return null
    // An unknown or illegal charset name yields null instead of throwing.
    return runCatching { Charset.forName(name) }.getOrNull()
}

/** Wrap a stream with gzip if Content-Encoding indicates compression. */
@Throws(IOException::class)
internal fun decodeStream(raw: InputStream?, encoding: String?): InputStream? {
    if (raw == null) return null
    // Locale.US keeps the comparison stable under locales such as Turkish. Any other encoding
    // passes the stream through unchanged.
    return when (encoding?.lowercase(Locale.US)) {
        "gzip" -> GZIPInputStream(raw)
        else -> raw
    }
}
