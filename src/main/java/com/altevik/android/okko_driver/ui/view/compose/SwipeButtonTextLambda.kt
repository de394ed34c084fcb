/*
 * A callable object whose invoke is an extension on AnimatedVisibilityScope, so it can only be
 * called inside AnimatedVisibility content. It shows the complete string at 15sp with W400 weight.
 */
package com.altevik.android.okko_driver.ui.view.compose

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.altevik.android.okko_driver.R

object SwipeButtonTextLambda {
    @Composable
    operator fun AnimatedVisibilityScope.invoke() {
        Text(
            text = stringResource(R.string.complete),
            fontSize = 15.sp,
            fontWeight = FontWeight.W400
        )
    }
}
