/*
 * Shows the localized map back label inside a row, sized from the theme's labelLarge value.
 */
package com.altevik.android.chatbot.ui.azkmap

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import com.altevik.android.chatbot.R
import com.altevik.android.common.ui.util.dpToSp

@Composable
internal fun RowScope.AzkMapBackButtonLabel() {
    // The labelLarge size value is reused as a Dp amount and converted with dpToSp.
    Text(
        text = stringResource(R.string.chatbot_azk_map_back),
        fontSize = Dp(MaterialTheme.typography.labelLarge.fontSize.value).dpToSp()
    )
}
