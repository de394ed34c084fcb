/*
 * Passes along each PromoCodesUiState's selectedBoughtFilter, one emit per incoming value, whether
 * or not the filter changed since the previous state.
 */
package com.altevik.android.presentation.ui.module.profile.promo_codes.list

import com.altevik.android.presentation.ui.module.profile.promo_codes.list.models.BoughtPromoCodesFilter
import com.altevik.android.presentation.ui.module.profile.promo_codes.list.models.PromoCodesUiState
import kotlinx.coroutines.flow.FlowCollector

class BoughtFilterCollector<T>(
    private val downstream: FlowCollector<BoughtPromoCodesFilter>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // T is not checked, so a value that is not a PromoCodesUiState fails here with
        // ClassCastException.
        val state = value as PromoCodesUiState
        downstream.emit(state.selectedBoughtFilter)
    }
}
