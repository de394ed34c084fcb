/*
 * Forwards the selectedFreeCategories of each PromoCodesUiState it is given, repeating the list
 * even when consecutive states hold the same one.
 */
package com.altevik.android.presentation.ui.module.profile.promo_codes.list

import com.altevik.android.domain.model_kt.promo_codes.PromoCodeCategory
import com.altevik.android.presentation.ui.module.profile.promo_codes.list.models.PromoCodesUiState
import kotlinx.coroutines.flow.FlowCollector

class FreeCategoriesCollector<T>(
    private val downstream: FlowCollector<List<PromoCodeCategory>>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Casting the generic value throws ClassCastException for anything other than a
        // PromoCodesUiState.
        val state = value as PromoCodesUiState
        downstream.emit(state.selectedFreeCategories)
    }
}
