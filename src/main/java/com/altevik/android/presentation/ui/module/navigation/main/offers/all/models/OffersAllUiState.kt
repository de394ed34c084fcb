/*
 * Holds the immutable state of the offers screen: the selected tab and visible tabs, search text,
 * loading, refresh and filter flags, and one item list and one emptiness flag per tab. By default
 * DIGEST is absent from visibleTabs.
 */
package com.altevik.android.presentation.ui.module.navigation.main.offers.all.models

import com.altevik.android.presentation.view_model.offer.OfferViewModel

data class OffersAllUiState(
    val selectedTab: OffersAllTab = OffersAllTab.PERSONAL,
    val visibleTabs: List<OffersAllTab> = listOf(OffersAllTab.PERSONAL, OffersAllTab.GENERAL),
    val searchQuery: String = "",
    val isLoading: Boolean = false,
    val isRefreshing: Boolean = false,
    val isFilterActive: Boolean = false,
    val personalItems: List<OfferViewModel> = emptyList(),
    val generalItems: List<OfferViewModel> = emptyList(),
    val digestItems: List<OfferViewModel> = emptyList(),
    val isPersonalListEmpty: Boolean = true,
    val isGeneralListEmpty: Boolean = true,
    val isDigestListEmpty: Boolean = true,
) {
    /**
     * Returns the stored flag for the selected tab, not the size of its list, so flags and lists
     * must be set together; with all defaults this returns true for PERSONAL.
     */
    fun isCurrentListEmpty() = when(selectedTab) {
        OffersAllTab.PERSONAL -> isPersonalListEmpty
        OffersAllTab.GENERAL -> isGeneralListEmpty
        OffersAllTab.DIGEST -> isDigestListEmpty
    }
}
