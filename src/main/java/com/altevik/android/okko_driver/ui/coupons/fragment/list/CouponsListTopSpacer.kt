/*
 * Provides a fixed empty gap meant to be placed as the first item of a lazy coupons list.
 */
package com.altevik.android.okko_driver.ui.coupons.fragment.list

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The LazyItemScope receiver fits it into an item block; the 16 dp height is smaller than the
 * bottom gap.
 */
internal val couponsListTopSpacer: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.height(16.dp))
}
