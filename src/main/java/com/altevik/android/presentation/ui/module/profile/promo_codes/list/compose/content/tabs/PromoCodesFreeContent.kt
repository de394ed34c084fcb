/*
 * Renders the free promo codes tab from PromoCodesUiState: the skeleton while loading, a text-only
 * placeholder when freeItems is empty, and otherwise the free items through PromoCodesList in list
 * or grid form.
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
fun PromoCodesFreeContent(
    modifier: Modifier,
    uiState: PromoCodesUiState,
    onPromoClick: (PromoCodeModel) -> Unit,
) {
    // Branches are tried top to bottom, so with isLoading false and freeItems empty the
    // placeholder is shown and PromoCodesList is never composed.
    when {
        uiState.isLoading -> PromoCodesSkeleton(modifier)
        uiState.freeItems.isEmpty() ->
            PromoCodesPlaceholder(stringResource(R.string.no_free_promo_codes))
        else ->
            PromoCodesList(
                modifier = modifier.fillMaxSize(),
                items = uiState.freeItems,
                isListView = uiState.isListView,
                onPromoClick = onPromoClick
            )
    }
}
