/*
 * One receipt line with nullable code and name, a fractional quantity and integer totals.
 */
package com.altevik.android.domain.model_kt.receipt

data class ReceiptItem(
    val code: String?,
    val name: String?,
    val quantity: Double,
    val totalAmount: Int,
    val totalDiscount: Int?
)
