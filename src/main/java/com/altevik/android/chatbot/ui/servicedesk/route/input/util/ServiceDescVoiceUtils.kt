/*
 * Chooses the text shown when a voice upload fails, using fallback for a null error or a blank
 * message.
 */
package com.altevik.android.chatbot.ui.servicedesk.route.input.util

import com.altevik.android.data.exception.ApiException

fun resolveVoiceUploadErrorMessage(throwable: Throwable?, fallback: String): String {
    return when {
        // HTTP codes 403 and 413 both give the fixed too-large text, ahead of any server message.
        throwable is ApiException && (throwable.httpCode == 403 || throwable.httpCode == 413) ->
            "Файл занадто великий"

        throwable is ApiException && !throwable.message.isNullOrBlank() -> throwable.message.orEmpty()
        throwable?.message?.isNotBlank() == true -> throwable.message.orEmpty()
        else -> fallback
    }
}
