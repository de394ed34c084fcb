/*
 * Content of a success screen: an optional image from a resource or a URL, a title, an optional
 * description, and two buttons, each tied to an action.
 */
package com.altevik.android.chatbot.ui.success.models

data class ApplicationSuccessScreenConfig(
    val imageRes: Int? = null,
    val imageUrl: String? = null,
    val titleText: String,
    val description: String? = null,
    val primaryButtonText: String,
    val primaryAction: ApplicationSuccessAction,
    val secondaryButtonText: String,
    val secondaryAction: ApplicationSuccessAction
)
