/*
 * Renders a top app bar with an empty title and one close icon that calls onClose. The file-level
 * opt-in is needed because TopAppBar and topAppBarColors are marked experimental in Material 3.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.altevik.android.presentation.ui.module.messages.survey_success.compose

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

import com.altevik.android.presentation.R
import com.altevik.android.presentation.ui.module.messages.survey_success.compose.theme.BgWhite as bgWhite
import com.altevik.android.presentation.ui.module.messages.survey_success.compose.theme.ButtonDefault as buttonDefault

@Composable
fun Toolbar(
    modifier: Modifier = Modifier,
    onClose: () -> Unit
) {
    // Only the container colour is overridden here; the icon sets its own tint below.
    TopAppBar(
        modifier = modifier,
        title = {},
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = bgWhite,
        ),
        actions = {
            IconButton(onClick = onClose) {
                // Accessibility services announce this fixed English contentDescription for the
                // cross icon.
                Icon(
                    painter = painterResource(R.drawable.ic_cross),
                    contentDescription = "Close",
                    tint = buttonDefault
                )
            }
        },
    )
}
