/*
 * Provides a fixed empty gap meant to be appended as the last item of a lazy coupons list.
 */
package com.altevik.android.okko_driver.ui.coupons.fragment.list

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The LazyItemScope receiver lets it be passed directly as an item's content; the height is 60 dp.
 */
internal val couponsListBottomSpacer: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.height(60.dp))
}
