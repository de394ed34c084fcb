/*
 * Renders a full-width, 52 dp tall Material 3 button with 6 dp rounded corners, a BgWhite fill and
 * a 1 dp ButtonDefault border. Its label comes from a string resource drawn in the outlineButton
 * style. The caller supplies the modifier, the resource id and the click handler, which goes
 * straight to Button.
 */
package com.altevik.android.presentation.ui.module.profile.orders.order_reward.order_success.compose

import androidx.annotation.StringRes
import androidx.compose.foundation.BorderStroke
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

import com.altevik.android.presentation.ui.module.profile.orders.order_reward.order_success.compose.theme.BgWhite as bgWhite
import com.altevik.android.presentation.ui.module.profile.orders.order_reward.order_success.compose.theme.ButtonDefault as buttonDefault
import com.altevik.android.presentation.ui.module.profile.orders.order_reward.order_success.compose.theme.outlineButton

@Composable
fun SuccessOutlineButton(modifier: Modifier, @StringRes textRes: Int, onClick: () -> Unit) {
    // The border is set explicitly because buttonColors only changes the container colour, and a
    // Material 3 Button draws no border by default.
    Button(
        onClick = onClick,
        modifier = modifier
            .fillMaxWidth()
            .height(52.dp),
        shape = RoundedCornerShape(6.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = bgWhite
        ),
        border = BorderStroke(1.dp, buttonDefault)
    ) {
        // stringResource looks up textRes in the current resources, so textRes must be a valid
        // string id or the lookup throws.
        Text(
            text = stringResource(id = textRes),
            style = outlineButton
        )
    }
}
