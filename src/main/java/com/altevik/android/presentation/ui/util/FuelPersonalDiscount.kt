/*
 * Returns the total discount for a fill. Litres up to promoDiscountLimit earn promoDiscount each,
 * and the rest earn discount. A null fuel type gives 0. For example, limit 10, promo 2, discount 1
 * and 15 litres give 10*2 + 5*1 = 25. A limit of 0 bills every litre at discount.
 */
package com.altevik.android.presentation.ui.util

import com.altevik.android.common.models.FuelTypeViewModel

fun calculateDiscount(
    selectedFuelType: FuelTypeViewModel?,
    litres: Double
): Double {
    if (selectedFuelType == null) return 0.0

    val limit = selectedFuelType.promoDiscountLimit
    val promoDiscount = selectedFuelType.promoDiscount
    val discount = selectedFuelType.discount

    return when {
        limit >= litres -> litres * promoDiscount

        limit != 0F && limit < litres -> {
            (limit * promoDiscount) +
                ((litres - limit) * discount)
        }

        limit != 0F -> 0.0

        else -> litres * discount
    }
}
