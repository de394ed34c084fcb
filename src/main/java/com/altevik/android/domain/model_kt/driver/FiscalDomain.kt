package com.altevik.android.domain.model_kt.driver

data class FiscalDomain(
    val invoiceId: String?,
    val timestamp: Long?,
    val receiptNumber: String?,
    val totalAmount: Int?,
    val fiscalNumber: String?,
    val pos: String?,
    val siteId: String?,
    val receiptNumberRef: String?,
    val aquier: String?,
    val serviceId: String?,
    val serviceName: String?,
    val mop: String?,
    val fishkaTransId: String?,
    val items: List<ItemCrossSaleDomain>?,
    val transactionDetails: List<TransactionDetailDomain>?,
    val zreport: String?,
    val okkoOnlineText: String?,
    val verifiedText: String?,
    val paymentText: String?,
    val infoText: String?
)
