/*
 * Identifies an unpaid order by merchant, terminal and order id.
 */
package com.altevik.android.domain.model_kt.driver_payment

data class UnpaidInvoiceModel(
    val merchantId: String,
    val terminalId: String,
    val orderId: String,
    val unpaidInvoiceItemModel: UnpaidInvoiceItemModel?
) {
    /**
     * Falls back to 0 when no item is attached.
     */
    fun getPrice(): Int {
        return unpaidInvoiceItemModel?.price ?: 0
    }
}
