/*
 * Converts a domain receipt model into the presentation Receipt. Payment, amount and timestamp
 * fields are copied as they are, and each line item is rebuilt as a view ReceiptItem.
 */
package com.altevik.android.presentation.ui.module.goods.mapper

import com.altevik.android.domain.model_kt.receipt.ReceiptModel
import com.altevik.android.presentation.view_model.goods.Receipt
import com.altevik.android.presentation.view_model.goods.ReceiptItem

fun mapToView(receipt: ReceiptModel): Receipt {
    return Receipt(
        acquirerName = receipt.acquirerName,
        approvalCode = receipt.approvalCode,
        rrn = receipt.rrn,
        userCardMask = receipt.userCardMask,
        totalAmount = receipt.totalAmount,
        amountToPay = receipt.amountToPay,
        totalDiscount = receipt.totalDiscount,
        totalBalanceEarn = receipt.totalBalanceEarn,
        fishkaPoints = receipt.fishkaPoints,
        orderTimestamp = receipt.orderTimestamp,
        items = arrayListOf<ReceiptItem>().apply {
            // A null items list leaves the ArrayList empty instead of passing null on. ReceiptItem
            // takes its arguments by position, so its constructor order must stay code, name,
            // quantity, totalAmount, totalDiscount.
            receipt.items?.forEach {
                this.add(
                    ReceiptItem(
                        it.code,
                        it.name,
                        it.quantity,
                        it.totalAmount,
                        it.totalDiscount
                    )
                )
            }
        }
    )
}
