/*
 * Orders promo code categories by ascending priority; a null priority becomes Int.MAX_VALUE, so it
 * sorts last and ties with an explicit Int.MAX_VALUE.
 */
package com.altevik.android.presentation.ui.module.profile.promo_codes.list

import com.altevik.android.domain.model_kt.promo_codes.PromoCodeCategory

class CategoryPriorityComparator : Comparator<PromoCodeCategory> {

    override fun compare(
        o1: PromoCodeCategory,
        o2: PromoCodeCategory
    ): Int {
        val priority1 = o1.priority ?: Int.MAX_VALUE
        val priority2 = o2.priority ?: Int.MAX_VALUE

        return priority1.compareTo(priority2)
    }
}
