/*
 * Draws a full-width red button with a fixed 52 dp height and 6 dp rounded corners. It shows the
 * given text as its label, followed by any extra row content the caller passes.
 */
package com.altevik.android.presentation.ui.module.profile.promo_codes.details.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.altevik.android.presentation.ui.module.new_auth.theme.white
import com.altevik.android.presentation.ui.module.profile.promo_codes.theme.ButtonRed as buttonRed
import com.altevik.android.presentation.ui.module.profile.promo_codes.theme.LightRedPink as lightRedPink
import com.altevik.android.presentation.ui.module.profile.promo_codes.theme.FilledButtonText as filledButtonText

/**
 * The caller must pass a modifier; the optional content slot defaults to null, so plain text
 * buttons need only text and onClick.
 */
@Composable
fun FilledButton(
    modifier: Modifier,
    text: String,
    onClick: () -> Unit,
    content: @Composable (RowScope.() -> Unit)? = null,
) {
    // The caller's modifier comes first, so the width and height added here are chained after it.
    // The colours give white content on the red container.
    Button(
        onClick = onClick,
        modifier = modifier
            .fillMaxWidth()
            .height(52.dp),
        shape = RoundedCornerShape(6.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = buttonRed,
            contentColor = white,
            disabledContainerColor = lightRedPink
        )
    ) {
        Text(
            text = text,
            style = filledButtonText
        )
        // Runs the optional slot inside the button's RowScope, so extra items are laid out in the
        // same row after the label; when content is null nothing more is drawn.
        content?.invoke(this)
    }
}
