/*
 * Draws a top app bar with an empty title and a single close icon at the end, coloured from the
 * ChatBotTheme surface and primary icon colours. Tapping the icon runs the caller's onClose
 * lambda, so closing is left to whoever hosts the bar.
 */
package com.altevik.android.chatbot.ui.success.compose

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.altevik.android.chatbot.R
import com.altevik.android.chatbot.ui.theme.ChatBotTheme

/**
 * The opt-in is required because Material3 marks TopAppBar as experimental.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun Toolbar(
    modifier: Modifier = Modifier,
    onClose: () -> Unit,
) {
    // The caller's modifier is applied to the whole bar, not to the close button.
    TopAppBar(
        title = {},
        modifier = modifier,
        actions = {
            IconButton(onClick = onClose) {
                Icon(
                    painter = painterResource(R.drawable.ic_close),
                    contentDescription = ""
                )
            }
        },
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = ChatBotTheme.colors.surface,
            actionIconContentColor = ChatBotTheme.colors.iconPrimary,
        )
    )
}
