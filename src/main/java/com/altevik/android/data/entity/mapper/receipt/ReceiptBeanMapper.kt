/*
 * Converts between the receipt response and the domain ReceiptModel in both directions, copying
 * each top-level field under the same name. Line items are not converted here; they are handed to
 * the injected ReceiptItemResponseMapper, so the two mappers work as a pair and any change to item
 * fields belongs in that class.
 */
package com.altevik.android.data.entity.mapper.receipt

import com.altevik.android.data.api.models_kt.receipt.ReceiptResponce
import com.altevik.android.data.entity.mapper.BaseMapper
import com.altevik.android.domain.model_kt.receipt.ReceiptModel

class ReceiptBeanMapper(
    private val receiptItemResponseMapper: ReceiptItemResponseMapper
) : BaseMapper<ReceiptResponce, ReceiptModel>() {

    /**
     * A null response yields null rather than an empty model. Otherwise every field, including
     * orderTimestamp, is copied unchanged, and items comes from the item mapper's transformFrom.
     */
    override fun transformFrom(entity: ReceiptResponce?): ReceiptModel? {
        return entity?.let {
            ReceiptModel(
                acquirerName = it.acquirerName,
                approvalCode = it.approvalCode,
                rrn = it.rrn,
                userCardMask = it.userCardMask,
                totalAmount = it.totalAmount,
                amountToPay = it.amountToPay,
                totalDiscount = it.totalDiscount,
                totalBalanceEarn = it.totalBalanceEarn,
                fishkaPoints = it.fishkaPoints,
                items = receiptItemResponseMapper.transformFrom(it.items),
                orderTimestamp = it.orderTimestamp
            )
        }
    }

    /**
     * Mirror of transformFrom: a null model gives null, and items go back through the item
     * mapper's transformTo.
     */
    override fun transformTo(model: ReceiptModel?): ReceiptResponce? {
        return model?.let {
            ReceiptResponce(
                acquirerName = it.acquirerName,
                approvalCode = it.approvalCode,
                rrn = it.rrn,
                userCardMask = it.userCardMask,
                totalAmount = it.totalAmount,
                amountToPay = it.amountToPay,
                totalDiscount = it.totalDiscount,
                totalBalanceEarn = it.totalBalanceEarn,
                fishkaPoints = it.fishkaPoints,
                items = receiptItemResponseMapper.transformTo(it.items),
                orderTimestamp = it.orderTimestamp
            )
        }
    }
}
