/*
 * Shows a single image that acts as a button, calling onClick when the image is tapped. The
 * caller's modifier comes before wrapContentSize and clickable, so the tappable area is the
 * wrapped image inside whatever constraints the caller adds.
 */
package com.altevik.android.eyeforaneye.ui.fragment.type_of_presents.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

import com.altevik.android.eyeforaneye.R

@Composable
fun LookOverButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    Image(
        painter = painterResource(id = R.drawable.button_look_over),
        contentDescription = null,
        modifier = modifier
            .wrapContentSize()
            .clickable(
                onClick = { onClick() }
            )
    )
}
