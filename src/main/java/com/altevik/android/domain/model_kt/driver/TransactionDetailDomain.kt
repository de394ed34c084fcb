/*
 * Holds one transaction's identifier fields as plain values; every field is nullable.
 */
package com.altevik.android.domain.model_kt.driver

data class TransactionDetailDomain(
    val rrn: String?,
    val pan: String?,
    val approvalCode: String?,
    val terminalId: String?,
    val merchantId: String?
)
