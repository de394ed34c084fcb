/*
 * Declares four payment categories as plain constants with no behaviour.
 */
package com.altevik.android.presentation.toolbox.helper.g_pay

enum class PaymentType {
    CROSS_SALE, GOODS_COUPONS, FUEL_COUPONS, OTHER
}
