/*
 * Supplies a composable for lazy list items that adds a larger fixed vertical gap.
 */
package com.altevik.android.okko_driver.ui.cards.fragment.cards

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Only the height is set, so the spacer has no width and leaves 60 dp between its neighbours.
 */
val spacer60dpItem: @Composable() (LazyItemScope.() -> Unit) =
    {
        Spacer(
            modifier = Modifier.height(60.dp)
        )
    }
