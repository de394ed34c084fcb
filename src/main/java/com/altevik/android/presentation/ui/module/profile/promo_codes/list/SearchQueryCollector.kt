/*
 * Adapts a string collector so it can collect UI states, forwarding only each state's searchQuery
 * to the wrapped collector.
 */
package com.altevik.android.presentation.ui.module.profile.promo_codes.list

import com.altevik.android.presentation.ui.module.profile.promo_codes.list.models.PromoCodesUiState
import kotlinx.coroutines.flow.FlowCollector

class SearchQueryCollector(private val collector: FlowCollector<String>) : FlowCollector<PromoCodesUiState> {

    override suspend fun emit(value: PromoCodesUiState) {
        collector.emit(value = value.searchQuery)
    }
}
