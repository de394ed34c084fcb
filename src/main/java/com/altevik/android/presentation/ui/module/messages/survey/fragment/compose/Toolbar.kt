/*
 * Draws the survey's top app bar with no title, filled with the survey background colour, and one
 * close button in the actions slot that calls the caller's onClose. The file-wide opt-in covers
 * TopAppBar, which Material3 marks experimental.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.altevik.android.presentation.ui.module.messages.survey.fragment.compose

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

import com.altevik.android.R
import com.altevik.android.presentation.ui.module.messages.survey.fragment.compose.theme.IconColor

import com.altevik.android.presentation.ui.module.messages.survey.fragment.compose.theme.BackgroundColor as backgroundColor

@Composable
fun Toolbar(
    modifier: Modifier = Modifier,
    onClose: () -> Unit,
) {
    // The empty title leaves the close action as the only visible content. The caller's modifier
    // applies to the bar itself.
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

/** The cross that closes the survey, in the survey's icon colour. */
@Composable
private fun IconClose() {
    // Because contentDescription is null, accessibility services get no label for the icon itself.
    Icon(painter = painterResource(R.drawable.ic_close), contentDescription = null, tint = IconColor)
}
