/*
 * Holds three composable lambdas, kept as object properties so each is created once and reused: a
 * bottom sheet drag handle, a lazy list item and a dimming overlay for animated visibility. The
 * file-level opt-in covers the experimental Material 3 APIs for everything here.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.altevik.android.okko_driver.ui.crossale.fragment.shop

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.altevik.android.okko_driver.ui.theme.grayColor

/**
 * Shared composable lambdas used by the cross-sale shop screen.
 */
internal object ComposableSingletonsDriverCrossSaleShopScreenKt {

    // Drag handle of the bottom sheet
    val dragHandle: @Composable () -> Unit = {
        BottomSheetDefaults.DragHandle(
            width = 64.dp,
            color = grayColor
        )
    }

    /**
     * Its LazyItemScope receiver lets it be passed straight as the content of a lazy list item; it
     * emits only PromptBox.
     */
    val promptBoxItem: @Composable LazyItemScope.() -> Unit = {
        PromptBox()
    }

    // Semi-transparent black overlay
    val dimBackground: @Composable AnimatedVisibilityScope.() -> Unit = {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.Black.copy(alpha = 0.5f))
        )
    }
}
