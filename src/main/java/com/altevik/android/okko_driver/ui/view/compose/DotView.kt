/*
 * Draws a small dot image at exactly 4dp by 4dp, using FillBounds so the drawable stretches to
 * that size. The caller's modifier comes first, so any alignment it carries still applies.
 */
package com.altevik.android.okko_driver.ui.view.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.altevik.android.okko_driver.R

@Composable
fun DotView(modifier: Modifier) {

    Image(
        modifier = modifier
            .width(4.dp)
            .height(4.dp),
        painter = painterResource(id = R.drawable.ic_ellipse_point),
        contentDescription = "dot",
        contentScale = ContentScale.FillBounds

    )
}
