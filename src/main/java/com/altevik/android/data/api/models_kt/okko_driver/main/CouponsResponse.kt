/*
 * Gson wrapper for a coupon list, each entry a CouponDataResponse.
 */
package com.altevik.android.data.api.models_kt.okko_driver.main

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CouponsResponse(
    @SerializedName("coupons") val coupons: List<CouponDataResponse>
)
