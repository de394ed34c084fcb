/*
 * Orders PromoCodesTab values by their ordinal, so sorting follows the order in which the tabs are
 * declared.
 */
package com.altevik.android.presentation.ui.module.profile.promo_codes.list

import com.altevik.android.presentation.ui.module.profile.promo_codes.list.models.PromoCodesTab

class TabComparator<T> : Comparator<T> {
    /**
     * Both arguments are cast, so a non-PromoCodesTab throws. For example, ordinals 0 and 2 give
     * -1, and the same tab gives 0.
     */
    override fun compare(a: T, b: T): Int = when {
        (a as PromoCodesTab).ordinal < (b as PromoCodesTab).ordinal -> -1
        (a as PromoCodesTab).ordinal > (b as PromoCodesTab).ordinal -> 1
        else -> 0
    }
}
