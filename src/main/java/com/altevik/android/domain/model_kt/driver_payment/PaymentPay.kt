/*
 * Carries an approval code, an rrn and an optional list of cross sales.
 */
package com.altevik.android.domain.model_kt.driver_payment

data class PaymentPay(
    val approvalCode: String,
    val rrn: String,
    val crossSales: List<CrossSale>?
)
