/*
 * Callable only inside a lazy grid item scope, it draws a single SkeletonCardItem.
 */
package com.altevik.android.presentation.ui.module.profile.promo_codes.list.compose.content.tabs

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable

@Composable
fun LazyGridItemScope.PromoCodesSkeletonItem() {
    SkeletonCardItem()
}
