/*
 * Draws a drawable resource as a 72dp circular image for a goods card.
 */
package com.altevik.android.presentation.ui.adapters.rv.presents.aditional_views

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

@Composable
fun FuelGoodsImage(imageRes: Int) {
    // The clip comes after the size, so the circle is cut from the 72dp square; imageRes must be a
    // drawable resource id.
    Image(
        painter = painterResource(imageRes),
        contentDescription = "Present Image",
        modifier = Modifier
            .size(72.dp)
            .clip(CircleShape)
    )
}
