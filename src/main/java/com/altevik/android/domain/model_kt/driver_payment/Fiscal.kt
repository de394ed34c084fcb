/*
 * The quantities and timestamp come from the constructor, while equals, hashCode and copy ignore
 * paymentPay and articleCode.
 */
package com.altevik.android.domain.model_kt.driver_payment

data class Fiscal(
        val orderedQuantity: Long,
        val returnedQuantity: Long?,
        val actualQuantity: Long,
        val timestamp: Long
) {
    var paymentPay: PaymentPay? = null

    var articleCode: String = ""
}
