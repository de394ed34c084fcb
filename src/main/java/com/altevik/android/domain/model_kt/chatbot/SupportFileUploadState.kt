/*
 * Models an upload as either in progress or finished with an id.
 */
package com.altevik.android.domain.model_kt.chatbot

sealed class SupportFileUploadState {
    /**
     * The progress value is nullable.
     */
    data class InProgress(val progress: Float?) : SupportFileUploadState()

    data class Success(val id: String) : SupportFileUploadState()
}
