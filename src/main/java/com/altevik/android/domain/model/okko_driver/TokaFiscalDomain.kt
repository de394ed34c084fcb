/*
 * Carries fiscal receipt data without Gson annotations, repeating most Receipt fields but dropping
 * fiscalNumber, service and infoText, with amount widened to Long.
 */
package com.altevik.android.domain.model.okko_driver

data class TokaFiscalDomain(
    val quantity: Int? = null,
    val price: Int?= null,
    val fuelName: String? = null,
    val articleCode: String? = null,
    val fuelType: String? = null,
    val amount: Long? = null,
    val timestamp: Long? = null,
    val acquirer: String? = null,
    val transactionId: String? = null,
    val maskedAccountNumber: String? = null,
    val approvalCode: String? = null,
    val pdv: Int? = null,
    val okkoOnlineText: String? = null,
    val verifiedText: String? = null,
    val paymentText: String? = null,

    )
