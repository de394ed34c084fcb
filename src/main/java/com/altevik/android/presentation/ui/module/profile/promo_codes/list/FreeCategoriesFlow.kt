/*
 * Derives a flow of selected free categories from an upstream PromoCodesUiState flow, one emission
 * per upstream state.
 */
package com.altevik.android.presentation.ui.module.profile.promo_codes.list

import com.altevik.android.domain.model_kt.promo_codes.PromoCodeCategory
import com.altevik.android.presentation.ui.module.profile.promo_codes.list.models.PromoCodesUiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FreeCategoriesFlow(
    private val upstream: Flow<PromoCodesUiState>,
) : Flow<List<PromoCodeCategory>> {
    override suspend fun collect(collector: FlowCollector<List<PromoCodeCategory>>) {
        // Collection is cold, so each collector starts its own upstream collection through a fresh
        // FreeCategoriesCollector.
        upstream.collect(FreeCategoriesCollector(collector))
    }
}
