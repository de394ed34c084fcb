/*
 * Draws a horizontal progress bar from two drawables stretched to the same height and stacked in a
 * Box. A grey track always spans the full width, and a green fill covers only the clamped fraction
 * of it.
 */
package com.altevik.android.eyeforaneye.ui.view.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.altevik.android.eyeforaneye.R

@Composable
fun PixelProgressBar(
    modifier: Modifier = Modifier,
    progress: Float,
    height: Dp = 9.dp
) {
    // Out-of-range input is clamped, so 1.4 fills the whole bar and -0.2 draws no visible fill.
    val clampedProgress = progress.coerceIn(0f, 1f)
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(height),
        contentAlignment = Alignment.TopStart
    ) {
        Image(
            painter = painterResource(id = R.drawable.im_progress_line_grey),
            contentDescription = "Progress bar track",
            modifier = Modifier
                .fillMaxWidth()
                .height(height),
            contentScale = ContentScale.FillBounds,
        )
        // This is drawn after the track, so it sits on top. With 0.25 progress on a 200dp bar, the
        // fill is 50dp wide and FillBounds squeezes the image into that width.
        Image(
            painter = painterResource(id = R.drawable.im_progress_line_green),
            contentDescription = "Progress bar fill",
            modifier = Modifier
                .fillMaxWidth(clampedProgress)
                .height(height),
            contentScale = ContentScale.FillBounds,
        )
    }
}
