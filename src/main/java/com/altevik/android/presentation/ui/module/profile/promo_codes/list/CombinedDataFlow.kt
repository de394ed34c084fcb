/*
 * Combines an array of flows into one DataResult per emission and decides which promo code tabs
 * are shown and which one is selected. The transform reads the first eleven values by position:
 * selected tab, query, available and free category filters, bought filter, the available, free and
 * bought item lists, then their three loading flags. A reordered array fails with a
 * ClassCastException, and a shorter one fails with an index error. Tab selection reads and clears
 * pendingDeepLinkTab and isInitialAutoSelectionPending on the shared view model. Category
 * extraction and filtering are delegated to that view model.
 */
package com.altevik.android.presentation.ui.module.profile.promo_codes.list

import com.altevik.android.domain.model_kt.promo_codes.PromoCodeCategory
import com.altevik.android.domain.model_kt.promo_codes.PromoCodeModel
import com.altevik.android.presentation.ui.module.profile.promo_codes.list.models.BoughtPromoCodesFilter
import com.altevik.android.presentation.ui.module.profile.promo_codes.list.models.PromoCodesTab
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

class CombinedDataFlow(
    private val flows: Array<Flow<Any?>>,
    private val viewModel: PromoCodesViewModel
) : Flow<DataResult> {

    override suspend fun collect(collector: FlowCollector<DataResult>) {
        // combine waits until every flow has emitted once before producing the first result. After
        // that it re-runs the transform with the latest value of each flow whenever any one of
        // them emits.
        combine(
            flows = flows,
            transform = { args ->
                @Suppress("UNCHECKED_CAST")
                val tab: PromoCodesTab = args[0] as PromoCodesTab
                val query: String = args[1] as String
                val availableCategoryFilter: List<PromoCodeCategory> =
                    args[2] as List<PromoCodeCategory>
                val freeCategoryFilter: List<PromoCodeCategory> =
                    args[3] as List<PromoCodeCategory>
                val boughtFilter: BoughtPromoCodesFilter =
                    args[4] as BoughtPromoCodesFilter
                val availableItems: List<PromoCodeModel> =
                    args[5] as List<PromoCodeModel>
                val freeItems: List<PromoCodeModel> =
                    args[6] as List<PromoCodeModel>
                val boughtItems: List<PromoCodeModel> =
                    args[7] as List<PromoCodeModel>

                val availableLoading: Boolean =
                    args[8] as Boolean
                val freeLoading: Boolean =
                    args[9] as Boolean
                val boughtLoading: Boolean =
                    args[10] as Boolean

                val visibleTabs: List<PromoCodesTab> = buildList {
                    // Free and Available are listed only when they have items, while Bought is
                    // always listed, so visibleTabs is never empty. Example: no free items and two
                    // available ones gives AVAILABLE and BOUGHT, then ordered by TabComparator.
                    if (freeItems.isNotEmpty()) add(PromoCodesTab.FREE)
                    if (availableItems.isNotEmpty()) add(PromoCodesTab.AVAILABLE)
                    add(PromoCodesTab.BOUGHT)
                }.sortedWith(TabComparator())

                // A pending deep-link tab wins, then the initial auto selection,
                // otherwise fall back to the first visible tab if the current one is hidden.
                val nextTab = when {
                    // The deep-link tab is taken only if it is visible; otherwise it stays pending
                    // for a later emission, for instance once its items arrive. Taking it also
                    // ends the initial auto selection.
                    viewModel.pendingDeepLinkTab != null &&
                            visibleTabs.contains(viewModel.pendingDeepLinkTab) -> {
                        val deepLinkTab = viewModel.pendingDeepLinkTab!!
                        viewModel.pendingDeepLinkTab = null
                        viewModel.isInitialAutoSelectionPending = false
                        deepLinkTab
                    }
                    // Auto selection prefers FREE, then AVAILABLE. The flag is cleared only when
                    // one of those tabs is visible, so while both lists are empty the current tab
                    // is kept and the check repeats on the next emission.
                    viewModel.isInitialAutoSelectionPending -> {
                        when {
                            visibleTabs.contains(PromoCodesTab.FREE) -> {
                                viewModel.isInitialAutoSelectionPending = false
                                PromoCodesTab.FREE
                            }
                            visibleTabs.contains(PromoCodesTab.AVAILABLE) -> {
                                viewModel.isInitialAutoSelectionPending = false
                                PromoCodesTab.AVAILABLE
                            }
                            else -> tab
                        }
                    }
                    // Because Bought is always visible, a hidden current tab falls back to the
                    // first tab in TabComparator order.
                    tab !in visibleTabs && visibleTabs.isNotEmpty() -> {
                        visibleTabs.first()
                    }
                    else -> tab
                }

                DataResult(
                    tab = nextTab,
                    visibleTabs = visibleTabs,
                    query = query,
                    availableItems = availableItems,
                    freeItems = freeItems,
                    boughtItems = boughtItems,
                    availableCategories = viewModel.extractCategories(availableItems),
                    freeCategories = viewModel.extractCategories(freeItems),
                    filteredAvailableItems = viewModel.applyCategoryFilter(
                        items = availableItems,
                        selectedCategories = availableCategoryFilter
                    ),
                    filteredFreeItems = viewModel.applyCategoryFilter(
                        items = freeItems,
                        selectedCategories = freeCategoryFilter
                    ),
                    filteredBoughtItems = viewModel.applyBoughtFilter(
                        items = boughtItems,
                        filter = boughtFilter
                    ),
                    availableLoading = availableLoading,
                    freeLoading = freeLoading,
                    boughtLoading = boughtLoading
                )
            }
        ).collect(collector as FlowCollector<DataResult?>)
    }
}
