/*
 * Lazy-list item that draws a spacer whose height is read from shared mutable state.
 */
package com.altevik.android.okko_driver.ui.crossale.fragment.shop

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

internal class SpacerItemLambda(
    private val paddingBottom: MutableState<Dp>
) {
    @Composable
    fun LazyItemScope.Content() {
        // Reading the state inside composition makes this spacer recompose at the new height
        // whenever paddingBottom changes.
        Spacer(Modifier.height(paddingBottom.value))
    }
}
