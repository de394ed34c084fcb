/*
 * Turns a flow of PromoCodesUiState into a flow of search query strings. Each collector collects
 * the source through its own SearchQueryCollector.
 */
package com.altevik.android.presentation.ui.module.profile.promo_codes.list

import com.altevik.android.presentation.ui.module.profile.promo_codes.list.models.PromoCodesUiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SearchQueryFlow(private val source: Flow<PromoCodesUiState>) : Flow<String> {

    override suspend fun collect(collector: FlowCollector<String>) {
        source.collect(collector = SearchQueryCollector(collector = collector))
    }
}
