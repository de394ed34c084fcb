/*
 * Immutable receipt data for one fuel sale; every property is nullable and nothing is validated,
 * so readers must handle absent values.
 */
package com.altevik.android.domain.model_kt.diver_toka

/**
 * Equality compares all fifteen properties, not just transactionId.
 */
data class TokaFiscalDomain(
    val quantity: Int?,
    val price: Int?,
    val fuelName: String?,
    val articleCode: String?,
    val fuelType: String?,
    val amount: Long?,
    val timestamp: Long?,
    val acquirer: String?,
    val transactionId: String?,
    val maskedAccountNumber: String?,
    val approvalCode: String?,
    val pdv: Int?,
    val okkoOnlineText: String?,
    val verifiedText: String?,
    val paymentText: String?
)
