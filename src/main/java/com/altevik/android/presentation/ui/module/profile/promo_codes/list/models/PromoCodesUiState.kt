/*
 * Holds the immutable state of the promo-code list screen, with separate items, categories,
 * selected categories and empty flags for each tab. The derived members return the set that
 * belongs to selectedTab, so callers read the current tab without branching themselves. By default
 * only the bought tab is visible and selected, loading is on, and every list counts as empty.
 */
package com.altevik.android.presentation.ui.module.profile.promo_codes.list.models

import com.altevik.android.domain.model_kt.promo_codes.PromoCodeCategory
import com.altevik.android.domain.model_kt.promo_codes.PromoCodeModel

data class PromoCodesUiState(
    val selectedTab: PromoCodesTab = PromoCodesTab.BOUGHT,
    val visibleTabs: List<PromoCodesTab> = listOf(PromoCodesTab.BOUGHT),
    val isListView: Boolean = true,
    val searchQuery: String = "",
    val isLoading: Boolean = true,
    val isRefreshing: Boolean = false,
    val availableCategories: List<PromoCodeCategory> = emptyList(),
    val freeCategories: List<PromoCodeCategory> = emptyList(),
    val selectedAvailableCategories: List<PromoCodeCategory> = emptyList(),
    val selectedFreeCategories: List<PromoCodeCategory> = emptyList(),
    val selectedBoughtFilter: BoughtPromoCodesFilter = BoughtPromoCodesFilter.UNKNOWN,
    val canAddPromoCode: Boolean = false,
    val availableItems: List<PromoCodeModel> = emptyList(),
    val freeItems: List<PromoCodeModel> = emptyList(),
    val boughtItems: List<PromoCodeModel> = emptyList(),
    val isFreeListEmpty: Boolean = true,
    val isAvailableListEmpty: Boolean = true,
    val isBoughtListEmpty: Boolean = true,
) {
    /**
     * The bought tab keeps no categories, so it gets an empty list here, and the same holds for
     * the selected categories below.
     */
    val currentTabCategories: List<PromoCodeCategory>
        get() = when (selectedTab) {
            PromoCodesTab.AVAILABLE -> availableCategories
            PromoCodesTab.FREE -> freeCategories
            else -> emptyList()
        }

    val currentTabSelectedCategories: List<PromoCodeCategory>
        get() = when (selectedTab) {
            PromoCodesTab.AVAILABLE -> selectedAvailableCategories
            PromoCodesTab.FREE -> selectedFreeCategories
            else -> emptyList()
        }

    /**
     * Reads the stored flags rather than the item lists, so each flag must be kept in step with
     * its items.
     */
    fun isCurrentListEmpty(): Boolean = when (selectedTab) {
        PromoCodesTab.FREE -> isFreeListEmpty
        PromoCodesTab.AVAILABLE -> isAvailableListEmpty
        PromoCodesTab.BOUGHT -> isBoughtListEmpty
    }
}
