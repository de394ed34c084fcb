/*
 * Exposes three row label lambdas and two spacer lambdas through one object, with each getter
 * returning a top-level value from this package.
 */
package com.altevik.android.okko_driver.ui.cards.fragment.cards

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

public object ComposableSingletonsCardsDriverScreen {

    /**
     * Every read returns the same stored lambda instance rather than building a new one.
     */
    internal val allStatesLabel: @Composable() (RowScope.() -> Unit)
    get() = allStatesFilterLabel

    internal val activeStateLabel: @Composable() (RowScope.() -> Unit)
    get() = activeStateFilterLabel

    internal val notActiveStateLabel: @Composable() (RowScope.() -> Unit)
    get() = notActiveStateFilterLabel

    /**
     * Spacer getters use a LazyItemScope receiver, so they go in lazy list items.
     */
    internal val smallSpacerItem: @Composable() (LazyItemScope.() -> Unit)
    get() = spacer16dpItem

    internal val largeSpacerItem: @Composable() (LazyItemScope.() -> Unit)
    get() = spacer60dpItem
}
