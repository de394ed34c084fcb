/*
 * Maps a flow of PromoCodesUiState to a flow of selected tabs by collecting the source with
 * SelectedTabCollector. Every emitted state yields one tab, repeats included.
 */
package com.altevik.android.presentation.ui.module.profile.promo_codes.list

import com.altevik.android.presentation.ui.module.profile.promo_codes.list.models.PromoCodesTab
import com.altevik.android.presentation.ui.module.profile.promo_codes.list.models.PromoCodesUiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SelectedTabFlow(private val source: Flow<PromoCodesUiState>) : Flow<PromoCodesTab> {

    override suspend fun collect(collector: FlowCollector<PromoCodesTab>) {
        source.collect(SelectedTabCollector(collector))
    }
}
