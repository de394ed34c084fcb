/*
 * Holds the values of one payment request. merchantId, terminalId, orderId and price are vars, so
 * they can be set after construction.
 */
package com.altevik.android.domain.model_kt.driver_payment

import com.altevik.android.common.models.constants.CARD_PREPAID

/**
 * paymentType is CARD_PREPAID unless the caller passes another value.
 */
data class CashBoxPayment(
    val amount: Int,
    val quantity: Int,
    val keyPay: String,
    val invoiceID: String,
    val articleCode: String,
    var merchantId: String,
    var terminalId: String,
    var orderId: String,
    var price: Int,
    val cardAlias: String,
    val cardType: String,
    val paymentType: String = CARD_PREPAID,
    val fuelType: String
)
