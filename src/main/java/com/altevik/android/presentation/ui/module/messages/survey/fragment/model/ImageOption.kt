/*
 * One selectable image answer with id, image URL, title and a nullable marked flag.
 */
package com.altevik.android.presentation.ui.module.messages.survey.fragment.model

data class ImageOption(
    val id: String,
    val imageUrl: String,
    val title: String,
    val marked: Boolean?
) {
    override fun toString(): String {
        return "ImageOption(id=$id, imageUrl=$imageUrl, title=$title, marked=$marked)"
    }
}
