/*
 * Supplies a composable for lazy list items that adds a fixed vertical gap.
 */
package com.altevik.android.okko_driver.ui.cards.fragment.cards

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Only the height is set, so the spacer has no width and leaves 16 dp between its neighbours.
 */
val spacer16dpItem: @Composable() (LazyItemScope.() -> Unit) =
    {
        Spacer(
            modifier = Modifier.height(16.dp)
        )
    }
