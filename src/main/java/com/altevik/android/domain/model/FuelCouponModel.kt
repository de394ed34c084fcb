/*
 * Mutable fuel coupon record whose defaults allow building it empty, then filling fields.
 */
package com.altevik.android.domain.model

data class FuelCouponModel(
    var id: String? = null,
    var expireDate: Long = 0,
    var type: String? = null,
    var volume: Float = 0f,
    var backlightAroundBlock: Boolean = false
)
