/*
 * Renders a goods description as body text of a fixed three-line height, cutting longer text with
 * an ellipsis.
 */
package com.altevik.android.presentation.ui.adapters.rv.presents.aditional_views

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp

import com.altevik.android.presentation.ui.module.new_auth.theme.gunmetalPlumbRegular14sp

@Composable
fun FuelGoodsDescription(description: String) {
    // Equal minLines and maxLines keep every card the same height, whether the text is short or
    // long.
    Text(
        text = description,
        style = gunmetalPlumbRegular14sp,
        lineHeight = 18.sp,
        overflow = TextOverflow.Ellipsis,
        maxLines = 3,
        minLines = 3
    )
}
