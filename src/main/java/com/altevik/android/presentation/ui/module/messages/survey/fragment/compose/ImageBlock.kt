/*
 * Shows an optional survey image loaded by Glide as a full-width, 2:1, centre-cropped picture with
 * 8dp rounded corners. When isDialog is true, its outer padding is dropped. The file-level opt-in
 * is needed because GlideImage is marked experimental.
 */
@file:OptIn(com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi::class)

package com.altevik.android.presentation.ui.module.messages.survey.fragment.compose

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp

import com.bumptech.glide.integration.compose.GlideImage
import com.altevik.android.presentation.ui.module.messages.survey.fragment.model.Image

@Composable
fun ImageBlock(image: Image?, isDialog: Boolean = false) {
    val imageUrl = image?.imageUrl

    // If the image or its URL is null, nothing is emitted and the block takes no space.
    if (imageUrl != null) {
        val horizontalPadding = if (isDialog) 0.dp else 16.dp
        val topPadding = if (isDialog) 0.dp else 10.dp
        val bottomPadding = if (isDialog) 0.dp else 12.dp

        // Padding comes after aspectRatio, so the W by W/2 box is sized on the full width and the
        // picture is inset within it. Outside a dialog, the drawn image is 32dp narrower and 22dp
        // shorter than that box, and the rounded clip follows the inset area.
        GlideImage(
            model = imageUrl,
            contentDescription = "image",
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(2f)
                .padding(horizontal = horizontalPadding)
                .padding(top = topPadding, bottom = bottomPadding)
                .clip(RoundedCornerShape(8.dp)),
            contentScale = ContentScale.Crop
        )
    }
}
