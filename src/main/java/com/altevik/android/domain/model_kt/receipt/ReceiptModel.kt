/*
 * A whole receipt: payment details, integer totals, earned balance and points, nullable line items
 * and an order timestamp.
 */
package com.altevik.android.domain.model_kt.receipt

data class ReceiptModel(
    val acquirerName: String?,
    val approvalCode: String?,
    val rrn: String?,
    val userCardMask: String?,
    val totalAmount: Int,
    val amountToPay: Int,
    val totalDiscount: Int?,
    val totalBalanceEarn: Int,
    val fishkaPoints: Int,
    val items: List<ReceiptItem>?,
    val orderTimestamp: Long
)
