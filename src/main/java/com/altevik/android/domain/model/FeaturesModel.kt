/*
 * Carries one nullable flag telling whether fuel coupon payment is available.
 */
package com.altevik.android.domain.model

data class FeaturesModel(val okkoPayFuelCouponPayment: Boolean?)
