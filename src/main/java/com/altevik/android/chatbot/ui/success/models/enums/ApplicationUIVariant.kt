/*
 * Two UI variants, a default one and a draft one.
 */
package com.altevik.android.chatbot.ui.success.models.enums

enum class ApplicationUIVariant {
    DEFAULT,
    DRAFT
}
