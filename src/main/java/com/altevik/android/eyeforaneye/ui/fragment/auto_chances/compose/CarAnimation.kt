/*
 * Shows a drawable resource through Glide at full width with a fixed width-to-height ratio, so its
 * height follows the available width.
 */
package com.altevik.android.eyeforaneye.ui.fragment.auto_chances.compose

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale

import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.altevik.android.eyeforaneye.R

@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun CarAnimation(modifier: Modifier) {
    GlideImage(
        modifier = modifier
            .fillMaxWidth()
            .aspectRatio(2.1802325f),
        contentScale = ContentScale.FillWidth,
        model = R.drawable.car_animation,
        contentDescription = null
    )
}
