/*
 * Provides a close icon with a fixed size and tint and no click handling of its own, so any tap
 * behaviour must come from whatever wraps it.
 */
package com.altevik.android.chatbot.ui.success.compose

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.altevik.android.chatbot.R
import com.altevik.android.chatbot.ui.theme.ChatBotTheme

/**
 * Composable-функция для иконки закрытия (крестик) в тулбаре.
 * Использует ic_close_back из ресурсов.
 */
@Composable
fun CloseIcon() {
    // Size, tint and description cannot be changed by callers because the function takes no
    // parameters.
    Icon(
        painter = painterResource(R.drawable.ic_close_back),
        contentDescription = "Close",
        modifier = Modifier.size(32.dp),
        tint = ChatBotTheme.colors.iconPrimary,
    )
}
