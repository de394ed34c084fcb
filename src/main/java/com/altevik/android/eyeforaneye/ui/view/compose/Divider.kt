/*
 * Draws a drawable resource as a full-width divider inside a box whose size and position the
 * caller sets through the modifier.
 */
package com.altevik.android.eyeforaneye.ui.view.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource

import com.altevik.android.eyeforaneye.R

@Composable
fun Divider(modifier: Modifier) {
	// TopStart keeps the image at the top edge when the caller's modifier makes the box taller
	// than the scaled image.
	Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
		// FillWidth scales the image to the box width while keeping its aspect ratio, so its
		// height follows from the drawable's proportions.
		Image(
			modifier = Modifier.fillMaxWidth(),
			painter = painterResource(id = R.drawable.divider),
			contentDescription = null,
			contentScale = ContentScale.FillWidth
		)
	}
}
