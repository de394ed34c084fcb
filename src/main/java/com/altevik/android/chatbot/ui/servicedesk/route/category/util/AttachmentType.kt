/*
 * Records which source an attachment came from: camera, gallery or file picker.
 */
package com.altevik.android.chatbot.ui.servicedesk.route.category.util

enum class AttachmentType {
    CAMERA,
    GALLERY,
    FILE
}
