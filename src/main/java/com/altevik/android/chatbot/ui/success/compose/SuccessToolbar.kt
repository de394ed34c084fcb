/*
 * Shows Toolbar with an onClose callback that does nothing.
 */
package com.altevik.android.chatbot.ui.success.compose

import androidx.compose.runtime.Composable

@Composable
fun SuccessToolbar() {
    Toolbar(
        onClose = {},
    )
}
