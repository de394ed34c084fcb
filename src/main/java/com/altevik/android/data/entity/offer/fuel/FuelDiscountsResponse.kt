/*
 * Gson container for the list of discounts read from the personalDiscounts key.
 */
package com.altevik.android.data.entity.offer.fuel

import com.google.gson.annotations.SerializedName

open class FuelDiscountsResponse(

    @SerializedName("personalDiscounts")
    var personalDiscounts: List<PersonalDiscountEntity>? = null) {
}
