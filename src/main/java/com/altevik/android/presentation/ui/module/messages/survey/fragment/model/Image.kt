/*
 * Wraps an optional image URL, where null means no image.
 */
package com.altevik.android.presentation.ui.module.messages.survey.fragment.model

data class Image(
    val imageUrl: String?
) {
    override fun toString(): String {
        return "Image(imageUrl=$imageUrl)"
    }
}
