/*
 * Pairs personal fuel discounts with additional fuel discounts as two non-null lists.
 */
package com.altevik.android.domain.model.offer.fuel

import com.altevik.android.domain.model_kt.discounts.PersonalDiscount

data class AllFuelDiscounts(
    val fuelDiscounts: List<PersonalDiscount>,
    val additionalFuelDiscounts: List<AdditionalFuelDiscountModel>
)
