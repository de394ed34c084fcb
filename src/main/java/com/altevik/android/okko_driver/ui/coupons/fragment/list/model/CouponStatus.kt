/*
 * Coupon status choices for the list filter; FilterOptions defaults to ACTIVE.
 */
package com.altevik.android.okko_driver.ui.coupons.fragment.list.model

enum class CouponStatus {
    ALL,
    ACTIVE,
    NOT_ACTIVE
}
