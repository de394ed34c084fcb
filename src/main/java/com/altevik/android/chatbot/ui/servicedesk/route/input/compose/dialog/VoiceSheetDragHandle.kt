package com.altevik.android.chatbot.ui.servicedesk.route.input.compose.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.altevik.android.chatbot.ui.theme.ChatBotTheme

// Drag handle shown at the top of the voice bottom sheet
internal val voiceSheetDragHandle: @Composable () -> Unit = {
    Box(
        modifier = Modifier
            .padding(top = 12.dp)
            .width(34.dp)
            .height(4.dp)
            .background(ChatBotTheme.colors.sheetDragHandle)
    )
}
