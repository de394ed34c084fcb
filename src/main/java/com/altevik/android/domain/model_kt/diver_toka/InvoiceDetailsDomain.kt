/*
 * Holds an invoice's merchant, terminal and order identifiers, a payment key, an Int amount, a
 * status and a nullable refuel job.
 */
package com.altevik.android.domain.model_kt.diver_toka

data class InvoiceDetailsDomain(
    val merchantId: String,
    val terminalId: String,
    val amount: Int,
    val orderId: String,
    val keyPay: String,
    val invoiceStatus: String,
    val refuelJob: RefuelJobDomain?
)
