/*
 * Exposes the selectedAvailableCategories of an upstream PromoCodesUiState flow as its own flow,
 * emitting once for every upstream state.
 */
package com.altevik.android.presentation.ui.module.profile.promo_codes.list

import com.altevik.android.domain.model_kt.promo_codes.PromoCodeCategory
import com.altevik.android.presentation.ui.module.profile.promo_codes.list.models.PromoCodesUiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AvailableCategoriesFlow(
    private val upstream: Flow<PromoCodesUiState>,
) : Flow<List<PromoCodeCategory>> {
    override suspend fun collect(collector: FlowCollector<List<PromoCodeCategory>>) {
        // Each collect subscribes to the upstream anew, and backpressure and cancellation come
        // from the upstream's own collect.
        upstream.collect(AvailableCategoriesCollector(collector))
    }
}
