/*
 * Shows a text string in a full-width box whose height follows the text, centred and styled with
 * successDescription.
 */
package com.altevik.android.presentation.ui.module.profile.orders.order_reward.order_success.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign

import com.altevik.android.presentation.ui.module.profile.orders.order_reward.order_success.compose.theme.successDescription

@Composable
fun SuccessDescription(modifier: Modifier, text: String) {
    // The caller's modifier comes first, so fillMaxWidth and wrapContentHeight are applied after
    // whatever it already sets.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        contentAlignment = Alignment.Center
    ) {
        // textAlign centres each wrapped line inside the Text, since the Box's contentAlignment
        // only centres the Text's bounds as a whole.
        Text(
            text = text,
            style = successDescription,
            textAlign = TextAlign.Center,
        )
    }
}
