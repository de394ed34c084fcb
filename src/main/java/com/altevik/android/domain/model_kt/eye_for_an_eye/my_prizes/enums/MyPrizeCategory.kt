/*
 * Enumerates the six category values a prize can be classified under.
 */
package com.altevik.android.domain.model_kt.eye_for_an_eye.my_prizes.enums

enum class MyPrizeCategory {
    TEN_LITERS_FUEL, TWENTY_LITERS_FUEL, VOUCHER_FUEL, COFFEE, GRAND_PRIZE, OTHER
}
