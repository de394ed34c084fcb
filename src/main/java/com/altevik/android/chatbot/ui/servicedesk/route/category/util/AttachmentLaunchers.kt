/*
 * Bundles the three attachment actions into one value that the screen can invoke.
 */
package com.altevik.android.chatbot.ui.servicedesk.route.category.util

internal data class AttachmentLaunchers(
    val requestCameraCapture: () -> Unit,
    val openGallery: () -> Unit,
    val openFilePicker: () -> Unit
)
