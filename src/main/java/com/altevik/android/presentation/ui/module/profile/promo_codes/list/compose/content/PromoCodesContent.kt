package com.altevik.android.presentation.ui.module.profile.promo_codes.list.compose.content

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.altevik.android.domain.model_kt.promo_codes.PromoCodeModel
import com.altevik.android.presentation.ui.module.profile.promo_codes.list.compose.content.tabs.PromoCodesAvailableContent
import com.altevik.android.presentation.ui.module.profile.promo_codes.list.compose.content.tabs.PromoCodesBoughtContent
import com.altevik.android.presentation.ui.module.profile.promo_codes.list.compose.content.tabs.PromoCodesFreeContent
import com.altevik.android.presentation.ui.module.profile.promo_codes.list.models.PromoCodesTab
import com.altevik.android.presentation.ui.module.profile.promo_codes.list.models.PromoCodesUiState

/**
 * The content of the selected tab; only the bought tab offers adding a promo code.
 */
@Composable
fun PromoCodesContent(
    modifier: Modifier,
    uiState: PromoCodesUiState,
    onPromoClick: (PromoCodeModel) -> Unit,
    onAddClick: () -> Unit
) {
    when (uiState.selectedTab) {
        PromoCodesTab.FREE -> PromoCodesFreeContent(modifier, uiState, onPromoClick)
        PromoCodesTab.AVAILABLE -> PromoCodesAvailableContent(modifier, uiState, onPromoClick)
        PromoCodesTab.BOUGHT -> PromoCodesBoughtContent(modifier, uiState, onPromoClick, onAddClick)
    }
}
