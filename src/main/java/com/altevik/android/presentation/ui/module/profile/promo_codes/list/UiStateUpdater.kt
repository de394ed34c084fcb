/*
 * Takes DataResult values, such as those CombinedDataFlow emits, and writes them into the view
 * model's _uiState. It then calls tryApplyPendingCategories.
 */
package com.altevik.android.presentation.ui.module.profile.promo_codes.list

import com.altevik.android.presentation.ui.module.profile.promo_codes.list.models.PromoCodesTab
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class UiStateUpdater(
    private val viewModel: PromoCodesViewModel
) : FlowCollector<DataResult> {

    override suspend fun emit(value: DataResult) {
        // The loading indicator reflects only the selected tab. For example, if BOUGHT is selected
        // while available items are still loading, isLoading is false.
        val isLoadingNow = when (value.tab) {
            PromoCodesTab.AVAILABLE -> value.availableLoading
            PromoCodesTab.FREE -> value.freeLoading
            PromoCodesTab.BOUGHT -> value.boughtLoading
        }
        // The empty flags below use the unfiltered lists, so a tab whose filters hide every item
        // still reports a non-empty list.
        viewModel._uiState.update { state ->
            state.copy(
                selectedTab = value.tab,
                visibleTabs = value.visibleTabs,
                isLoading = isLoadingNow,
                availableCategories = value.availableCategories,
                freeCategories = value.freeCategories,
                availableItems = if (value.tab == PromoCodesTab.AVAILABLE) {
                    // The text query is applied only to the selected tab's list. The other lists
                    // keep just their category or bought filter until their tab is selected.
                    viewModel.filterByQuery(value.filteredAvailableItems, value.query)
                } else {
                    value.filteredAvailableItems
                },
                freeItems = if (value.tab == PromoCodesTab.FREE) {
                    viewModel.filterByQuery(value.filteredFreeItems, value.query)
                } else {
                    value.filteredFreeItems
                },
                boughtItems = if (value.tab == PromoCodesTab.BOUGHT) {
                    viewModel.filterByQuery(value.filteredBoughtItems, value.query)
                } else {
                    value.filteredBoughtItems
                },
                isFreeListEmpty = value.freeItems.isEmpty(),
                isAvailableListEmpty = value.availableItems.isEmpty(),
                isBoughtListEmpty = value.boughtItems.isEmpty()
            )
        }
        // Called after update returns, so it sees the state written above.
        viewModel.tryApplyPendingCategories()
    }
}
