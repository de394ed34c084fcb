/*
 * Lazy list item that draws only a 120 dp empty spacer, leaving blank room in whatever list it is
 * placed in.
 */
package com.altevik.android.okko_driver.ui.cashbox.fragment.type

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal val CardsListBottomSpacer: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.height(120.dp))
}
