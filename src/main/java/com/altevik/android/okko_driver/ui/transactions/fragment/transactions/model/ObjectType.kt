/*
 * Object kinds a transaction filter can target, each carrying a fixed integer code.
 */
package com.altevik.android.okko_driver.ui.transactions.fragment.transactions.model

enum class ObjectType(val number: Int) {

    CARD(774),

    COUPON(780)
}
