package com.fenronor.jedai.debugging.extended_screen.presentation.tools_screen.tools_analytics

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

// List item that hosts the analytics tools screen.
internal val toolsAnalyticsItemContent: @Composable LazyItemScope.() -> Unit = {
    ToolsAnalyticsScreen()
}

// Label of the button that creates a notification.
internal val createNotificationButtonContent: @Composable RowScope.() -> Unit = {
    Text(
        text = "Create Notification",
        modifier = Modifier.padding(10.dp),
        color = Color.White,
        fontSize = MaterialTheme.typography.h6.fontSize,
        textAlign = TextAlign.Center
    )
}
