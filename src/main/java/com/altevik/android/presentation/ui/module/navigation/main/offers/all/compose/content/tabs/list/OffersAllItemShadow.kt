/*
 * Lays a 71 dp dark gradient across the bottom edge of the enclosing Box. As a BoxScope extension
 * it can only be called inside a Box, where align pins it to the bottom centre.
 */
package com.altevik.android.presentation.ui.module.navigation.main.offers.all.compose.content.tabs.list

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun BoxScope.OffersAllItemShadow() {
    // The vertical gradient runs from transparent through black at alpha 0x40 (about 25%) to 0xA7
    // (about 65%), so the shade deepens toward the bottom.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(71.dp)
            .align(Alignment.BottomCenter)
            .background(
                brush = Brush.verticalGradient(
                    listOf(Color.Transparent, Color(0x40000000), Color(0xA7000000))
                )
            )
    )
}
