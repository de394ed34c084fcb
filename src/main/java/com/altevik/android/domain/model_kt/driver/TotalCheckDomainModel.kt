/*
 * Pairs a receipt with its reversal receipt; either one may be null.
 */
package com.altevik.android.domain.model_kt.driver

data class TotalCheckDomainModel(
    val receipt: ReceiptDomain?,
    val reversalReceipt: ReceiptDomain?,
)
