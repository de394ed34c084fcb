/*
 * Shows a column of two round 32 dp buttons for chat input: a microphone button that calls
 * onShowVoiceDialog, and below it a send button that calls onApply. The enabled flag turns both
 * buttons on or off together, while visible affects only the send button, animating it in and out;
 * the microphone button stays in place either way. Colors come from ChatBotTheme.
 */
package com.altevik.android.chatbot.ui.servicedesk.route.input.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.altevik.android.chatbot.R
import com.altevik.android.chatbot.ui.theme.ChatBotTheme

/**
 * Stateless: callers own enabled and visible and handle both clicks, so nothing is remembered
 * between recompositions.
 */
@Composable
fun ActionButtons(
    enabled: Boolean,
    visible: Boolean,
    onShowVoiceDialog: () -> Unit,
    onApply: () -> Unit
) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(7.dp)
    ) {
        IconButton(
            modifier = Modifier.size(32.dp),
            onClick = onShowVoiceDialog,
            enabled = enabled
        ) {
            // The Box fills the 32 dp button and paints a circle behind the icon, so the colored
            // disc is the shape the user sees.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(
                        color = ChatBotTheme.colors.voiceButtonBackground,
                        shape = CircleShape
                    ),
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_mic_small),
                    contentDescription = "Голосовий ввід",
                    tint = ChatBotTheme.colors.voiceButtonIcon
                )
            }
        }

        // Visibility and enabled are independent: a visible send button still ignores taps while
        // enabled is false.
        AnimatedVisibility(visible = visible) {
            IconButton(
                modifier = Modifier.size(32.dp),
                onClick = onApply,
                enabled = enabled
            ) {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(
                            color = ChatBotTheme.colors.brandPrimary,
                            shape = CircleShape
                        ),
                    contentAlignment = Alignment.Center
                ) {
                    // Brand colors set the send button apart from the microphone button above it.
                    Icon(
                        painter = painterResource(R.drawable.ic_arrow_up),
                        contentDescription = "Відправити",
                        tint = ChatBotTheme.colors.onBrandPrimary
                    )
                }
            }
        }

    }
}
