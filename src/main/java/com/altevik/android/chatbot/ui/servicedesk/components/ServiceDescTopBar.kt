/*
 * Draws the service desk screen's top app bar: a centered title loaded from a string resource, a
 * back button on the left and an optional close button on the right. Taps go straight to the
 * onBack and onClose callbacks. The bar's background, title color and icon colors come from
 * ChatBotTheme.
 */
package com.altevik.android.chatbot.ui.servicedesk.components

import androidx.annotation.StringRes
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp

import com.altevik.android.chatbot.R
import com.altevik.android.chatbot.ui.theme.ChatBotTheme
import com.altevik.android.common.ui.util.dpToSp
import androidx.compose.material3.ExperimentalMaterial3Api

/**
 * The opt-in is needed because CenterAlignedTopAppBar and its color defaults are experimental
 * Material3 API.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ServiceDescTopBar(
    modifier: Modifier = Modifier,
    onBack: () -> Unit,
    onClose: () -> Unit = {},
    @StringRes title: Int = R.string.service_desk_application,
    showOnClose: Boolean = true
) = CenterAlignedTopAppBar(
    title = {
        Text(
            text = stringResource(id = title),
            // The theme's font size is treated as dp so the title ignores the system font scale
            fontSize = dpToSp(Dp(ChatBotTheme.typography.toolbarTitle.fontSize.value)),
            style = ChatBotTheme.typography.toolbarTitle,
        )
    },
    modifier = modifier,
    navigationIcon = {
        IconButton(onClick = onBack) {
            // Color.Unspecified turns off tinting, so the drawable keeps its own colors instead of
            // taking the bar's icon content colors.
            Icon(
                painter = painterResource(id = R.drawable.ic_arrow_left),
                contentDescription = "back",
                tint = Color.Unspecified
            )
        }
    },
    actions = {
        if (showOnClose) {
            // The close button is only composed when showOnClose is true; with false the actions
            // slot stays empty, and onClose defaults to doing nothing.
            IconButton(onClick = onClose) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_close),
                    contentDescription = "back",
                    tint = Color.Unspecified
                )
            }
        }
    },
    colors = TopAppBarDefaults.centerAlignedTopAppBarColors(
        containerColor = ChatBotTheme.colors.toolbarBackground,
        navigationIconContentColor = ChatBotTheme.colors.textPrimary,
        titleContentColor = ChatBotTheme.colors.textPrimary,
        actionIconContentColor = ChatBotTheme.colors.iconPrimary
    )
)
