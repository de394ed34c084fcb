/*
 * Wraps a non-null list of coupon models into one value.
 */
package com.altevik.android.domain.model_kt.driver

data class CouponsDomainModel(
    val coupons: List<CouponDomainModel>
)
