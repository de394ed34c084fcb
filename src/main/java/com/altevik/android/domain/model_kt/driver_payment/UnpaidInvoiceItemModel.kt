/*
 * Pairs a fuel type string with an integer price.
 */
package com.altevik.android.domain.model_kt.driver_payment

data class UnpaidInvoiceItemModel(
    val fuelType: String,
    val price: Int
)
