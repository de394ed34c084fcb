/*
 * Carries one receipt's sale, payment and display-text fields as an immutable value with no logic
 * of its own.
 */
package com.altevik.android.domain.model_kt.driver

/**
 * Every property is nullable, so readers must handle any absent value themselves.
 */
data class ReceiptDomain(
    val fiscalNumber: String?,
    val service: String?,
    val quantity: Int?,
    val price: Int?,
    val fuelName: String?,
    val articleCode: String?,
    val fuelType: String?,
    val amount: Int?,
    val timestamp: Long?,
    val acquirer: String?,
    val transactionId: String?,
    val maskedAccountNumber: String?,
    val approvalCode: String?,
    val pdv: Int?,
    val okkoOnlineText: String?,
    val verifiedText: String?,
    val paymentText: String?,
    val infoText: String?,
)
