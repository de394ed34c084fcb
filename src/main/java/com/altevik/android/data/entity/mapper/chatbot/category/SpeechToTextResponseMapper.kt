/*
 * Converts a speech-to-text API response into its domain model. A null speech id or text becomes
 * an empty string, so callers never get null for either.
 */
package com.altevik.android.data.entity.mapper.chatbot.category

import com.altevik.android.data.api.models_kt.chatbot.SpeechToTextResponse
import com.altevik.android.domain.model_kt.chatbot.SpeechToTextResponseDomain

class SpeechToTextResponseMapper {

    fun transformFrom(response: SpeechToTextResponse): SpeechToTextResponseDomain {
        return SpeechToTextResponseDomain(
            speechId = response.speechId.orEmpty(),
            text = response.text.orEmpty()
        )
    }
}
