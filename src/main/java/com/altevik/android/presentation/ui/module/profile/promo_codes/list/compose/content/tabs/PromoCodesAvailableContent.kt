/*
 * Renders the available promo codes tab by picking one of three states from PromoCodesUiState: a
 * loading skeleton, an empty-state placeholder, or the available items laid out as a list or grid
 * according to isListView. Clicks on a promo code are passed unchanged to onPromoClick.
 */
package com.altevik.android.presentation.ui.module.profile.promo_codes.list.compose.content.tabs

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.altevik.android.R
import com.altevik.android.domain.model_kt.promo_codes.PromoCodeModel
import com.altevik.android.presentation.ui.module.profile.promo_codes.list.compose.content.tabs.list.PromoCodesList
import com.altevik.android.presentation.ui.module.profile.promo_codes.list.models.PromoCodesUiState

@Composable
fun PromoCodesAvailableContent(
    modifier: Modifier,
    uiState: PromoCodesUiState,
    onPromoClick: (PromoCodeModel) -> Unit,
) {
    // Loading is checked first, so any existing items stay hidden while isLoading is true.
    when {
        uiState.isLoading -> PromoCodesSkeleton(modifier)
        uiState.availableItems.isEmpty() ->
            PromoCodesPlaceholder(stringResource(R.string.no_available_promo_codes))
        else ->
            PromoCodesList(
                modifier = modifier.fillMaxSize(),
                items = uiState.availableItems,
                isListView = uiState.isListView,
                onPromoClick = onPromoClick
            )
    }
}
