/*
 * Renders the personal-offers tab: a placeholder message when the state holds no personal items,
 * and otherwise the shared offers list filled with those items, with clicks passed straight
 * through to the caller.
 */
package com.altevik.android.presentation.ui.module.navigation.main.offers.all.compose.content.tabs

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.altevik.android.R
import com.altevik.android.presentation.ui.module.navigation.main.offers.all.compose.content.tabs.list.OffersAllList
import com.altevik.android.presentation.ui.module.navigation.main.offers.all.models.OffersAllUiState
import com.altevik.android.presentation.view_model.offer.OfferViewModel

@Composable
fun OffersPersonalContent(
    modifier: Modifier,
    uiState: OffersAllUiState,
    onOfferClick: (OfferViewModel) -> Unit
) {
    // Only personalItems is checked, so the list appears as soon as one item is present; the
    // incoming modifier is applied to the list only, never to the placeholder.
    if (uiState.personalItems.isEmpty())
        OffersAllPlaceholder(stringResource(R.string.text_no_available_offers))
    else
        OffersAllList(
            modifier.fillMaxSize(),
            uiState.personalItems,
            onOfferClick
        )
}
