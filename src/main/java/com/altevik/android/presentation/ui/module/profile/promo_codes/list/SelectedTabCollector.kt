/*
 * Forwards the selectedTab of every PromoCodesUiState it receives to the wrapped tab collector, so
 * a UI state flow can be collected as a stream of tabs.
 */
package com.altevik.android.presentation.ui.module.profile.promo_codes.list

import com.altevik.android.presentation.ui.module.profile.promo_codes.list.models.PromoCodesTab
import com.altevik.android.presentation.ui.module.profile.promo_codes.list.models.PromoCodesUiState
import kotlinx.coroutines.flow.FlowCollector

class SelectedTabCollector(
    private val collector: FlowCollector<PromoCodesTab>
) : FlowCollector<PromoCodesUiState> {

    override suspend fun emit(value: PromoCodesUiState) {
        collector.emit(value.selectedTab)
    }
}
