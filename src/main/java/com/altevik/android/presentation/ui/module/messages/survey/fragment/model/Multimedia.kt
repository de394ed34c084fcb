/*
 * Groups a question's audio, video and image wrappers, any of which may be null.
 */
package com.altevik.android.presentation.ui.module.messages.survey.fragment.model

data class Multimedia(
    val audio: Audio?,
    val video: Video?,
    val image: Image?
) {
    override fun toString(): String {
        return "Multimedia(audio=$audio, video=$video, image=$image)"
    }
}
