/*
 * Fixed set of three coupon kinds with no extra data.
 */
package com.altevik.android.okko_driver.ui.model

enum class CouponType { PRINTED, HOLOGRAM, SUPER_COUPON }
