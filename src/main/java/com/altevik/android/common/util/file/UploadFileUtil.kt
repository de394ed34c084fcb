/*
 * Builds a SupportFileUploadRequest from a content Uri by resolving a display name, a MIME type
 * and a byte length through the ContentResolver. Lengths that are unknown or over the limit are
 * rejected. Length resolution falls through several sources, and the last of them reads the stream
 * only until just past the limit. The request holds a lambda that reopens the Uri on each call, so
 * the data is read at upload time, not here.
 */
package com.altevik.android.common.util.file

import android.content.ContentResolver
import android.net.Uri
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap
import com.altevik.android.domain.model_kt.chatbot.SupportFileUploadRequest
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import java.util.Locale

private const val BUFFER_SIZE_BYTES = 8 * 1024

object UploadFileUtil {

    /**
     * Turns a null stream from the resolver into FileNotFoundException, the exception
     * buildSupportFileUploadRequest declares.
     */
    private fun openInputStream(resolver: ContentResolver, uri: Uri): InputStream =
        resolver.openInputStream(uri)
            ?: throw FileNotFoundException("Unable to open input stream for uri: $uri")

    /**
     * With a limit, the result may be less than the full stream size, but it is then above the
     * limit, which is enough for the caller to reject it. Example: with a limit of 10000 and full
     * 8192-byte reads, it returns 16384 after the second read.
     */
    private fun countBytes(inputStream: InputStream, sizeLimitBytes: Long?): Long {
        val buffer = ByteArray(BUFFER_SIZE_BYTES)
        var total = 0L
        while (true) {
            val read = inputStream.read(buffer)
            if (read == -1) {
                return total
            }
            total += read.toLong()
            // stop reading once the limit is exceeded
            if (sizeLimitBytes != null && total > sizeLimitBytes) {
                return total
            }
        }
    }

    private fun defaultFileName(): String = "attachment_${System.currentTimeMillis()}"

    /**
     * Returns null when the name has no dot or ends with one. The extension is lowercased, so
     * "PDF" maps the same as "pdf".
     */
    private fun guessMimeType(fileName: String): String? {
        val extension = fileName.substringAfterLast('.', "")
        if (extension.isBlank()) {
            return null
        }
        val mimeType = MimeTypeMap.getSingleton()
            .getMimeTypeFromExtension(extension.lowercase(Locale.ROOT).toString())
        return mimeType
    }

    /**
     * Returns null when there is no cursor, no row, no DISPLAY_NAME column or a null value. use
     * closes the cursor on every path.
     */
    private fun queryDisplayName(contentResolver: ContentResolver, uri: Uri): String? {
        val cursor = contentResolver.query(
            uri,
            arrayOf(OpenableColumns.DISPLAY_NAME),
            null,
            null,
            null
        ) ?: return null

        return cursor.use {
            if (!it.moveToFirst()) {
                return@use null
            }
            val columnIndex = it.getColumnIndex(OpenableColumns.DISPLAY_NAME)
            if (columnIndex == -1 || it.isNull(columnIndex)) {
                null
            } else {
                it.getString(columnIndex)
            }
        }
    }

    /**
     * Returns -1 when the size is unknown. The caller also skips 0, since it accepts only positive
     * sizes.
     */
    private fun querySize(contentResolver: ContentResolver, uri: Uri): Long {
        val cursor = contentResolver.query(uri, arrayOf(OpenableColumns.SIZE), null, null, null)
        val sizeFromCursor = cursor?.use {
            if (!it.moveToFirst()) {
                return@use null
            }
            val columnIndex = it.getColumnIndex(OpenableColumns.SIZE)
            if (columnIndex == -1 || it.isNull(columnIndex)) {
                null
            } else {
                it.getLong(columnIndex)
            }
        }
        return sizeFromCursor ?: -1L
    }

    // tries the file descriptor, then the provider's size column, then reads the stream
    private fun resolveContentLength(
        contentResolver: ContentResolver,
        uri: Uri,
        sizeLimitBytes: Long?
    ): Long {
        // Only a positive descriptor length is taken. Zero, a negative length or an IOException
        // falls through to the next source.
        val assetLength = try {
            contentResolver.openAssetFileDescriptor(uri, "r")?.use { afd ->
                afd.length.takeIf { it > 0 }
            }
        } catch (_: IOException) {
            null
        }

        if (assetLength != null) {
            return assetLength
        }

        val querySize = querySize(contentResolver, uri)
        if (querySize > 0L) {
            return querySize
        }

        // A counted length can exceed the limit, and the caller then throws
        // AttachmentTooLargeException.
        return tryComputeStreamLength(contentResolver, uri, sizeLimitBytes) ?: -1L
    }

    private fun tryComputeStreamLength(
        contentResolver: ContentResolver,
        uri: Uri,
        sizeLimitBytes: Long?
    ): Long? {
        // A failed open and a null stream both yield null, which the caller turns into -1.
        val inputStream = try {
            contentResolver.openInputStream(uri)
        } catch (_: IOException) {
            return null
        } ?: return null

        return try {
            inputStream.use { countBytes(it, sizeLimitBytes) }
        } catch (_: IOException) {
            null
        }
    }

    @Throws(AttachmentTooLargeException::class, FileNotFoundException::class)
    fun buildSupportFileUploadRequest(
        contentResolver: ContentResolver,
        uri: Uri,
        sizeLimitBytes: Long?
    ): SupportFileUploadRequest {
        // The name falls back from the display name to the last path segment to a timestamped
        // default, so it is never null.
        val fileName = queryDisplayName(contentResolver, uri) ?: uri.lastPathSegment ?: defaultFileName()
        // May stay null when the resolver reports no type and the extension is unknown.
        val mimeType = contentResolver.getType(uri) ?: guessMimeType(fileName)
        val contentLength = resolveContentLength(contentResolver, uri, sizeLimitBytes)

        // This catches both an empty file and the case where every source failed with -1.
        if (contentLength <= 0L) {
            throw FileNotFoundException("Failed to resolve file length for uri: $uri")
        }

        if (sizeLimitBytes != null && contentLength > sizeLimitBytes) {
            throw AttachmentTooLargeException(sizeLimitBytes, contentLength)
        }

        // No stream is opened here. Each call of inputStreamProvider opens a new one, which its
        // caller must close.
        return SupportFileUploadRequest(
            fileName = fileName,
            mimeType = mimeType,
            contentLength = contentLength,
            inputStreamProvider = { openInputStream(contentResolver, uri) }
        )
    }
}
