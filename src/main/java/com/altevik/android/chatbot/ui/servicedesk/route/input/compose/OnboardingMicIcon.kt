package com.altevik.android.chatbot.ui.servicedesk.route.input.compose

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.altevik.android.chatbot.R
import com.altevik.android.chatbot.ui.theme.ChatBotTheme

// Microphone icon used by the onboarding overlay; the text argument is ignored.
internal val onboardingMicIcon: @Composable (String) -> Unit = {
    Icon(
        painter = painterResource(R.drawable.ic_mic_small),
        contentDescription = null,
        tint = ChatBotTheme.colors.onBrandPrimary,
    )
}
