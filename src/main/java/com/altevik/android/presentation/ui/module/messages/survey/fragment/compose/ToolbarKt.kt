package com.altevik.android.presentation.ui.module.messages.survey.fragment.compose

import androidx.compose.material3.IconButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.altevik.android.presentation.ui.module.messages.survey.fragment.compose.theme.backgroundColor

/**
 * Title slot is left empty, so the bar shows only the close action; onClose runs on each tap.
 */
@Composable
fun Toolbar(
    modifier: Modifier = Modifier,
    onClose: () -> Unit,
) {
    // Container color uses the theme's backgroundColor instead of the Material default.
    TopAppBar(
        title = {},
        modifier = modifier,
        actions = {
            IconButton(
                content = { IconClose() },
                onClick = onClose,
            )
        },
        colors = TopAppBarDefaults.topAppBarColors(containerColor = backgroundColor),
    )
}
