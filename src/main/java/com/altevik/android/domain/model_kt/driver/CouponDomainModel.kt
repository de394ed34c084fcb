/*
 * Immutable value for one coupon; no field is nullable, and expirationDate is kept as a Long.
 */
package com.altevik.android.domain.model_kt.driver

data class CouponDomainModel(
    val cardAlias: String,
    val maskedCardNum: String,
    val nominal: Int,
    val fuelType: String,
    val active: Boolean,
    val couponType: String,
    val expirationDate: Long,
    val smartVistaCardType: String,
    val expiresSoon: Boolean
)
