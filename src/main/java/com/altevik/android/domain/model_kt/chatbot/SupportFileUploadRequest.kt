/*
 * Describes a file to upload by name, optional MIME type, byte length and content source.
 */
package com.altevik.android.domain.model_kt.chatbot

import java.io.InputStream

data class SupportFileUploadRequest(
    val fileName: String,
    val mimeType: String?,
    val contentLength: Long,
    val inputStreamProvider: () -> InputStream
)
