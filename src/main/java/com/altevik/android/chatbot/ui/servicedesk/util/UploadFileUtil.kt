/*
 * Turns a content Uri into an upload request holding a file name, a MIME type, a verified length
 * and a lazy stream opener. The name comes from the provider's display name, then the Uri's last
 * path segment, then a timestamped default. The MIME type comes from the resolver, then from the
 * file extension. The length is tried from a file descriptor, then the provider's size column,
 * then by reading the stream, and it is checked against the optional limit before the request is
 * built.
 */
package com.altevik.android.chatbot.ui.servicedesk.util

import android.content.ContentResolver
import android.net.Uri
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap
import com.altevik.android.domain.model_kt.chatbot.SupportFileUploadRequest
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import java.util.Locale

object UploadFileUtil {
    fun openInputStream(resolver: ContentResolver, uri: Uri): InputStream {
        return resolver.openInputStream(uri)
            ?: throw FileNotFoundException("Unable to open input stream for uri: $uri")
    }

    @Throws(AttachmentTooLargeException::class, FileNotFoundException::class)
    fun buildSupportFileUploadRequest(
        contentResolver: ContentResolver,
        uri: Uri,
        sizeLimitBytes: Long?
    ): SupportFileUploadRequest {
        val fileName = queryDisplayName(contentResolver, uri) ?: uri.lastPathSegment
        ?: defaultFileName()
        val mimeType = contentResolver.getType(uri) ?: guessMimeType(fileName)
        val contentLength = resolveContentLength(contentResolver, uri, sizeLimitBytes)

        // A length of zero or less means every strategy failed or the stream was empty, so the
        // content is treated as unreadable.
        if (contentLength <= 0L) {
            throw FileNotFoundException("Failed to resolve file length for uri: $uri")
        }

        // With a null limit, any positive length passes; for example, a limit of 1000 with a
        // length of 1001 throws.
        if (sizeLimitBytes != null && contentLength > sizeLimitBytes) {
            throw AttachmentTooLargeException(sizeLimitBytes, contentLength)
        }

        return SupportFileUploadRequest(
            fileName = fileName,
            mimeType = mimeType,
            contentLength = contentLength,
            inputStreamProvider = { openInputStream(contentResolver, uri) }
        )
    }

    private fun queryDisplayName(contentResolver: ContentResolver, uri: Uri): String? {
        return contentResolver.query(
            uri,
            arrayOf(OpenableColumns.DISPLAY_NAME),
            null,
            null,
            null
        )?.use { cursor ->
            if (cursor.moveToFirst()) {
                val index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                // A missing column or a null value gives null, so the caller falls back to the
                // Uri's path segment.
                if (index != -1 && !cursor.isNull(index)) cursor.getString(index) else null
            } else {
                null
            }
        }
    }

    private fun defaultFileName(): String {
        return "attachment_${System.currentTimeMillis()}"
    }

    private fun guessMimeType(fileName: String): String? {
        // No dot or a trailing dot gives a blank extension and thus null; for example, report.PDF
        // is looked up as pdf.
        val extension = fileName.substringAfterLast('.', "").takeIf { it.isNotBlank() } ?: return null
        return MimeTypeMap.getSingleton()
            .getMimeTypeFromExtension(extension.lowercase(Locale.ROOT))
    }

    private fun resolveContentLength(
        contentResolver: ContentResolver,
        uri: Uri,
        maxSizeBytes: Long?
    ): Long {
        // Descriptor lengths of zero or less, including the unknown-length value, and IO failures
        // fall through to the next strategy.
        val fromDescriptor = try {
            contentResolver.openAssetFileDescriptor(uri, "r")?.use { descriptor ->
                val length = descriptor.length
                length.takeIf { it > 0 }
            }
        } catch (_: IOException) {
            null
        }

        if (fromDescriptor != null) return fromDescriptor

        val fromQuery = querySize(contentResolver, uri)
        if (fromQuery > 0) return fromQuery

        // Counting reads the stream itself, so it comes last; -1 signals that no strategy produced
        // a length.
        return tryComputeStreamLength(contentResolver, uri, maxSizeBytes) ?: -1L
    }

    private fun querySize(contentResolver: ContentResolver, uri: Uri): Long {
        return contentResolver.query(
            uri,
            arrayOf(OpenableColumns.SIZE),
            null,
            null,
            null
        )?.use { cursor ->
            if (!cursor.moveToFirst()) return@use null
            val index = cursor.getColumnIndex(OpenableColumns.SIZE)
            // A null cursor, an empty result, a missing column or a null size all end as -1
            // through the elvis.
            if (index == -1 || cursor.isNull(index)) return@use null
            cursor.getLong(index)
        } ?: -1L
    }

    private fun tryComputeStreamLength(
        contentResolver: ContentResolver,
        uri: Uri,
        maxSizeBytes: Long?
    ): Long? {
        return try {
            // A null stream or a read error is reported as null rather than thrown.
            val input = contentResolver.openInputStream(uri) ?: return null
            input.use { stream -> countBytes(stream, maxSizeBytes) }
        } catch (_: IOException) {
            null
        }
    }

    @Throws(IOException::class)
    private fun countBytes(input: InputStream, maxSizeBytes: Long?): Long {
        val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
        var total = 0L
        while (true) {
            val read = input.read(buffer)
            if (read == -1) break
            total += read.toLong()
            // Once the running total passes the limit, counting stops early. The partial total
            // already exceeds the limit, so the caller's size check still throws; for example,
            // with a limit of 10 and reads of 8 bytes, the count returns 16.
            if (maxSizeBytes != null && total > maxSizeBytes) {
                // Early exit when the stream already proven oversized
                return total
            }
        }
        return total
    }
}
