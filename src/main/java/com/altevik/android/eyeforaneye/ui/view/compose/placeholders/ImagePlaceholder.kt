/*
 * Shows a drawable resource centred in a box sized by the caller's modifier, with the image
 * spanning the box's full width.
 */
package com.altevik.android.eyeforaneye.ui.view.compose.placeholders

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

@Composable
fun ImagePlaceholder(
    modifier: Modifier,
    @DrawableRes resId: Int
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        Image(
            painter = painterResource(resId),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth()
        )
    }
}
