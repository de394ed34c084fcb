package com.altevik.android.chatbot.ui.servicedesk.route.category

import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable

import com.altevik.android.chatbot.ui.theme.ChatBotTheme

// Drag handle of the bottom sheet shown by ServiceDescCategoryRoute
@OptIn(ExperimentalMaterial3Api::class)
@Suppress("ktlint:standard:function-naming", "ktlint:standard:property-naming")
internal val categorySheetDragHandle: @Composable () -> Unit = {
    BottomSheetDefaults.DragHandle(
        color = ChatBotTheme.colors.surfaceBorder
    )
}
