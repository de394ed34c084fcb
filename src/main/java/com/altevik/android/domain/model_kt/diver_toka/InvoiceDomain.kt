/*
 * Has the same fields as InvoiceDetailsDomain, but amount is a Long and refuelJob is a mutable
 * InvoiceRefuelJobDomain that can be replaced after construction.
 */
package com.altevik.android.domain.model_kt.diver_toka

data class InvoiceDomain(
    val orderId: String,
    val merchantId: String,
    val terminalId: String,
    val keyPay: String,
    val amount: Long,
    val invoiceStatus: String,
    var refuelJob: InvoiceRefuelJobDomain?
)
