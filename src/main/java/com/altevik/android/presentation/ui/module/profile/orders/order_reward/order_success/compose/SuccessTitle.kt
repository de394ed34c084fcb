package com.altevik.android.presentation.ui.module.profile.orders.order_reward.order_success.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign

import com.altevik.android.presentation.ui.module.profile.orders.order_reward.order_success.compose.theme.successTitle

/**
 * The order's title, centred over the full width.
 */
@Composable
fun SuccessTitle(modifier: Modifier, title: String) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = title,
            style = successTitle,
            textAlign = TextAlign.Center,
        )
    }
}
