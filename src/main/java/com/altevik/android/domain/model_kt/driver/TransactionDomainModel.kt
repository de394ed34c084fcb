/*
 * Holds transaction fields as immutable values; only fuelName and fuelType may be null, and
 * data-class equality compares all fourteen properties.
 */
package com.altevik.android.domain.model_kt.driver

data class TransactionDomainModel(
    val fuelName: String?,
    val quantity: Int,
    val amount: Int,
    val timestamp: Long,
    val successful: Boolean,
    val objectType: String,
    val address: String,
    val maskedCardNumber: String,
    val fuelType: String?,
    val rrn: String,
    val approvalCode: String,
    val reversal: Boolean,
    val isCrossSale: Boolean,
    val transactionId: String
)
