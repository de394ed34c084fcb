@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.altevik.android.presentation.ui.module.profile.orders.order_reward.order_success.compose

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

import com.altevik.android.R
import com.altevik.android.presentation.ui.module.profile.orders.order_reward.order_success.compose.theme.BgWhite as bgWhite
import com.altevik.android.presentation.ui.module.profile.orders.order_reward.order_success.compose.theme.CloseIcon as closeIcon

/**
 * A white bar with only the close action.
 */
@Composable
fun Toolbar(
    modifier: Modifier = Modifier,
    onClose: () -> Unit
) {
    TopAppBar(
        modifier = modifier,
        title = {},
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = bgWhite,
        ),
        actions = {
            IconButton(onClick = onClose) {
                Icon(
                    painter = painterResource(R.drawable.ic_close_back),
                    contentDescription = "Close",
                    tint = closeIcon
                )
            }
        },
    )
}
