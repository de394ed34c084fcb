/*
 * Pairs a fuel name with an integer price.
 */
package com.altevik.android.domain.model_kt.driver_payment

data class Fuel(
    val price: Int,
    val fuelName: String
)
