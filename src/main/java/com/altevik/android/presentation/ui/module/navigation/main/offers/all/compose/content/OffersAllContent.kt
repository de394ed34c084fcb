/*
 * Renders the offers tabs as a horizontal pager, choosing each page's content by the tab at that
 * position in visibleTabs. The caller supplies the pager state and owns page count and tab
 * syncing; this code only decides what each page draws.
 */
package com.altevik.android.presentation.ui.module.navigation.main.offers.all.compose.content

import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.altevik.android.presentation.ui.module.navigation.main.offers.all.compose.content.tabs.OffersDigestContent
import com.altevik.android.presentation.ui.module.navigation.main.offers.all.compose.content.tabs.OffersGeneralContent
import com.altevik.android.presentation.ui.module.navigation.main.offers.all.compose.content.tabs.OffersPersonalContent
import com.altevik.android.presentation.ui.module.navigation.main.offers.all.models.OffersAllTab
import com.altevik.android.presentation.ui.module.navigation.main.offers.all.models.OffersAllUiState
import com.altevik.android.presentation.view_model.offer.OfferViewModel

/**
 * Every page gets the whole uiState and the same click handler, and only its index decides the
 * tab. For example, with visibleTabs [GENERAL, DIGEST], page 1 shows the digest content.
 */
@Composable
fun OffersAllContent(
    modifier: Modifier = Modifier,
    uiState: OffersAllUiState,
    pagerState: PagerState,
    onOfferClick: (OfferViewModel) -> Unit
) {
    // With top alignment, pages shorter than the pager stay at the top instead of being centred
    // vertically.
    HorizontalPager(
        state = pagerState,
        modifier = modifier,
        verticalAlignment = Alignment.Top
    ) { page ->
        when (uiState.visibleTabs.getOrNull(page)) {
            OffersAllTab.PERSONAL -> OffersPersonalContent(
                modifier = Modifier,
                uiState = uiState,
                onOfferClick = onOfferClick
            )

            OffersAllTab.GENERAL -> OffersGeneralContent(
                modifier = Modifier,
                uiState = uiState,
                onOfferClick = onOfferClick
            )

            OffersAllTab.DIGEST -> OffersDigestContent(
                modifier = Modifier,
                uiState = uiState,
                onOfferClick = onOfferClick
            )

            // A page index outside visibleTabs draws an empty page rather than failing.
            null -> Unit
        }
    }
}
