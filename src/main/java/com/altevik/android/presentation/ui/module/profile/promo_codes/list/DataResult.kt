/*
 * Holds one snapshot of promo-code screen data: the active tab, the tabs shown, the search query,
 * and raw and filtered item lists for the available, free and bought tabs. Categories and loading
 * flags are tracked per tab.
 */
package com.altevik.android.presentation.ui.module.profile.promo_codes.list

import com.altevik.android.domain.model_kt.promo_codes.PromoCodeCategory
import com.altevik.android.domain.model_kt.promo_codes.PromoCodeModel
import com.altevik.android.presentation.ui.module.profile.promo_codes.list.models.PromoCodesTab

/**
 * As a data class it compares by every field, so a change in any list or flag makes two snapshots
 * unequal. Only the available and free tabs carry categories.
 */
data class DataResult(
        val tab: PromoCodesTab,
        val visibleTabs: List<PromoCodesTab>,
        val query: String,
        val availableItems: List<PromoCodeModel>,
        val freeItems: List<PromoCodeModel>,
        val boughtItems: List<PromoCodeModel>,
        val availableCategories: List<PromoCodeCategory>,
        val freeCategories: List<PromoCodeCategory>,
        val filteredAvailableItems: List<PromoCodeModel>,
        val filteredFreeItems: List<PromoCodeModel>,
        val filteredBoughtItems: List<PromoCodeModel>,
        val availableLoading: Boolean,
        val freeLoading: Boolean,
        val boughtLoading: Boolean,
    )
