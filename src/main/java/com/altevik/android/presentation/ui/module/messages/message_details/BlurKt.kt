@file:JvmName("BlurKt")

package com.altevik.android.presentation.ui.module.messages.message_details

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.unit.dp

@Composable
fun Blur(bitmap: Bitmap) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // The bitmap is blurred with a 20dp radius across the whole box. A null contentDescription
        // keeps this image out of accessibility announcements.
        Image(
            modifier = Modifier
                .fillMaxSize()
                .blur(20.dp),
            bitmap = bitmap.asImageBitmap(),
            contentDescription = null
        )
    }
}
