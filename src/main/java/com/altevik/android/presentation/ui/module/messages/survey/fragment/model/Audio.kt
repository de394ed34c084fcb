/*
 * Wraps an optional audio URL, where null means no audio.
 */
package com.altevik.android.presentation.ui.module.messages.survey.fragment.model

data class Audio(
    val url: String?
) {
    override fun toString(): String {
        return "Audio(url=$url)"
    }
}
