package com.altevik.android.chatbot.ui.servicedesk.route.category.dialogs.categories.compose

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * The null contentDescription leaves the check out of accessibility output. Its white tint only
 * shows against a coloured fill. The receiver makes this content for AnimatedVisibility.
 */
internal val radioButtonCheck: @Composable AnimatedVisibilityScope.() -> Unit = {
    Icon(
        imageVector = Icons.Default.Check,
        tint = Color.White,
        contentDescription = null,
        modifier = Modifier.size(20.dp)
    )
}
