/*
 * Immutable record of one card transaction, with amounts and dates held as unparsed strings; only
 * the status and card alias may be null.
 */
package com.altevik.android.domain.model_kt.driver_cross_sale

data class CrossSaleTransactionDomain(
    val invoiceId: String,
    val merchantId: String,
    val terminalId: String,
    val merchantName: String,
    val transactionStatus: String?,
    val reconciliationDate: String,
    val rrn: String,
    val pan: String,
    val approvalCode: String,
    val aquier: String,
    val aquierMfo: String,
    val amount: String,
    val mop: String,
    val cardAlias: String?
)
