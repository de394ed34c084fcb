/*
 * Maps a single receipt line item between response and domain form, copying code, name, quantity,
 * totalAmount and totalDiscount unchanged in both directions.
 */
package com.altevik.android.data.entity.mapper.receipt

import com.altevik.android.data.api.models_kt.receipt.ReceiptItemResponse
import com.altevik.android.data.entity.mapper.BaseMapper
import com.altevik.android.domain.model_kt.receipt.ReceiptItem

class ReceiptItemResponseMapper : BaseMapper<ReceiptItemResponse, ReceiptItem>() {

    /**
     * Null input returns null. No field is defaulted or checked, so a null quantity or amount from
     * the server reaches the domain as it is.
     */
    override fun transformFrom(entity: ReceiptItemResponse?): ReceiptItem? {
        return entity?.let {
            ReceiptItem(
                code = it.code,
                name = it.name,
                quantity = it.quantity,
                totalAmount = it.totalAmount,
                totalDiscount = it.totalDiscount
            )
        }
    }

    /**
     * Reverse copy; keep its field set in step with transformFrom so that a round trip loses
     * nothing.
     */
    override fun transformTo(model: ReceiptItem?): ReceiptItemResponse? {
        return model?.let {
            ReceiptItemResponse(
                code = it.code,
                name = it.name,
                quantity = it.quantity,
                totalAmount = it.totalAmount,
                totalDiscount = it.totalDiscount
            )
        }
    }
}
