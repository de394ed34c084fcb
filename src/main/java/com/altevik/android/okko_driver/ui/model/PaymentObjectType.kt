/*
 * Lists the four kinds of payment object as enum constants.
 */
package com.altevik.android.okko_driver.ui.model

enum class PaymentObjectType {
    UAH_CARD,
    LITRE_CARD,
    HOLOGRAPHIC_OR_SUPER_COUPON,
    PRINTED_COUPON;
}
