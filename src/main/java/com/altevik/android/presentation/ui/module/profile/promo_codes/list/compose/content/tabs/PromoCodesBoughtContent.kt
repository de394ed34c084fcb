/*
 * Renders the bought promo codes tab, checking in order for a loading skeleton, an empty-state
 * placeholder and then the bought items list. Only the empty state can offer a button, which is
 * wired to onAddPromoCodeClick, and promo code clicks go straight to onPromoClick.
 */
package com.altevik.android.presentation.ui.module.profile.promo_codes.list.compose.content.tabs

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.altevik.android.R
import com.altevik.android.domain.model_kt.promo_codes.PromoCodeModel
import com.altevik.android.presentation.ui.module.profile.promo_codes.list.compose.content.tabs.list.PromoCodesList
import com.altevik.android.presentation.ui.module.profile.promo_codes.list.models.PromoCodesTab
import com.altevik.android.presentation.ui.module.profile.promo_codes.list.models.PromoCodesUiState

@Composable
fun PromoCodesBoughtContent(
    modifier: Modifier,
    uiState: PromoCodesUiState,
    onPromoClick: (PromoCodeModel) -> Unit,
    onAddPromoCodeClick: () -> Unit
) {
    when {
        uiState.isLoading -> PromoCodesSkeleton(modifier)
        // The button shows only when both conditions hold, the selected tab is BOUGHT and
        // canAddPromoCode is true; for example, an empty bought list with canAddPromoCode false
        // shows the text alone.
        uiState.boughtItems.isEmpty() ->
            PromoCodesPlaceholder(
                text = stringResource(R.string.no_bought_promo_codes),
                showButton = uiState.selectedTab == PromoCodesTab.BOUGHT &&
                        uiState.canAddPromoCode,
                onClick = onAddPromoCodeClick
            )
        else ->
            PromoCodesList(
                modifier = modifier.fillMaxSize(),
                items = uiState.boughtItems,
                isListView = uiState.isListView,
                onPromoClick = onPromoClick
            )
    }
}
