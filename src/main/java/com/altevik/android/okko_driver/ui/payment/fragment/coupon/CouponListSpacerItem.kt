package com.altevik.android.okko_driver.ui.payment.fragment.coupon

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Empty 32dp list item used as spacing on the coupon screen
internal val couponListSpacerItem: @Composable LazyItemScope.() -> Unit = {
    Box(Modifier.size(32.dp))
}
