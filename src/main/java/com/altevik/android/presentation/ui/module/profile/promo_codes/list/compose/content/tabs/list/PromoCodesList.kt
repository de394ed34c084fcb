package com.altevik.android.presentation.ui.module.profile.promo_codes.list.compose.content.tabs.list

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.altevik.android.domain.model_kt.promo_codes.PromoCodeModel

/**
 * The promo codes as wide cards one under another (list view) or as small cards two in a row.
 */
@Composable
fun PromoCodesList(
    modifier: Modifier,
    items: List<PromoCodeModel>,
    isListView: Boolean,
    onPromoClick: (PromoCodeModel) -> Unit
) {
    LazyVerticalGrid(
        columns = GridCells.Fixed(if (isListView) 1 else 2),
        modifier = modifier,
        contentPadding = PaddingValues(16.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        items(items) { item ->
            if (isListView) PromoCodesCardList(item, onPromoClick)
            else PromoCodesCardGrid(item, onPromoClick)
        }
    }
}
