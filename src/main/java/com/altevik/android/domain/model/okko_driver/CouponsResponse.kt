/*
 * Wraps the list of CouponData objects read from the JSON key coupons.
 */
package com.altevik.android.domain.model.okko_driver

import com.google.gson.annotations.SerializedName

data class CouponsResponse(
    @SerializedName("coupons")
    val coupons: List<CouponData>
)
