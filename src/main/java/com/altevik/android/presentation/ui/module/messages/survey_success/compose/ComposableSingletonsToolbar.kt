/*
 * Holds two reusable composable lambdas for the toolbar. One draws nothing, and the other draws
 * the close-back icon tinted with the theme's close colour.
 */
package com.altevik.android.presentation.ui.module.messages.survey_success.compose

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.altevik.android.R
import com.altevik.android.presentation.ui.module.messages.survey_success.compose.theme.CloseIcon as closeIcon

object ComposableSingletonsToolbar {
    internal val lambda_1: @Composable () -> Unit = {
    }

    internal val lambda_2: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_close_back),
            contentDescription = "Close",
            tint = closeIcon
        )
    }

}
