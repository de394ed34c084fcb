/*
 * Holds two composable lambdas with a LazyItemScope receiver, so they can be passed straight in as
 * item content of a lazy list; they differ only in spacer height.
 */
package com.altevik.android.okko_driver.ui.toka.payment.fragment.selection

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Vertical gaps used as items of the card selection list.
internal val largeSpacerItem: @Composable LazyItemScope.() -> Unit = {

    Spacer(modifier = Modifier.height(16.dp))

}

/**
 * Half the gap of largeSpacerItem: 8 dp against 16 dp.
 */
internal val smallSpacerItem: @Composable LazyItemScope.() -> Unit = {

    Spacer(modifier = Modifier.height(8.dp))

}
