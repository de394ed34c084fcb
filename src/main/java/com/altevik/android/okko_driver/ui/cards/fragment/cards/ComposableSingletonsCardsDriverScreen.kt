package com.altevik.android.okko_driver.ui.cards.fragment.cards

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * Gives access to the shared row labels and spacer items. Each getter returns the same top-level
 * lambda every time, so callers always get one stable instance.
 */
public object ComposableSingletonsCardsDriverScreen {

    internal val lambda1: @Composable() (RowScope.() -> Unit)
    get() = cardsDriverScreenLambda1

    internal val lambda2: @Composable() (RowScope.() -> Unit)
    get() = cardsDriverScreenLambda2

    internal val lambda3: @Composable() (RowScope.() -> Unit)
    get() = cardsDriverScreenLambda3

    internal val lambda4: @Composable() (LazyItemScope.() -> Unit)
    get() = cardsDriverScreenLambda4

    internal val lambda5: @Composable() (LazyItemScope.() -> Unit)
    get() = cardsDriverScreenLambda5
}
