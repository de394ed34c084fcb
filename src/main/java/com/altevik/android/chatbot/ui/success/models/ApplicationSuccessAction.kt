/*
 * Actions that a success screen's buttons can be bound to.
 */
package com.altevik.android.chatbot.ui.success.models

enum class ApplicationSuccessAction {
    OPEN_SERVICE_DESK,
    OPEN_MAIN,
    CLOSE
}
