package com.altevik.android.presentation.ui.module.profile.orders.order_reward.order_success.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.altevik.android.R
import com.altevik.android.presentation.ui.module.profile.orders.order_reward.order_success.compose.theme.ButtonDefault as buttonDefault
import com.altevik.android.presentation.ui.module.profile.orders.order_reward.order_success.compose.theme.otherSurveys

/**
 * The filled button that opens the order history.
 */
@Composable
fun OtherOrderRewardButton(modifier: Modifier, onClick: () -> Unit) {
    Button(
        onClick = onClick,
        modifier = modifier
            .fillMaxWidth()
            .height(52.dp),
        shape = RoundedCornerShape(6.dp),
        colors = ButtonDefaults.buttonColors(containerColor = buttonDefault)
    ) {
        Text(
            text = stringResource(id = R.string.title_order_history),
            style = otherSurveys
        )
    }
}
