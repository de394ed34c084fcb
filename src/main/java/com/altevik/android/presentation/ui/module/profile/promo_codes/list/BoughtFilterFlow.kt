/*
 * Turns a PromoCodesUiState flow into a flow of its selectedBoughtFilter values by wrapping the
 * downstream collector in a BoughtFilterCollector.
 */
package com.altevik.android.presentation.ui.module.profile.promo_codes.list

import com.altevik.android.presentation.ui.module.profile.promo_codes.list.models.BoughtPromoCodesFilter
import com.altevik.android.presentation.ui.module.profile.promo_codes.list.models.PromoCodesUiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BoughtFilterFlow(
    private val upstream: Flow<PromoCodesUiState>,
) : Flow<BoughtPromoCodesFilter> {
    override suspend fun collect(collector: FlowCollector<BoughtPromoCodesFilter>) {
        // Every call re-collects the upstream, so two collectors of this flow run two separate
        // upstream collections.
        upstream.collect(BoughtFilterCollector(collector))
    }
}
