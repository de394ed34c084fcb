/*
 * Converts a complete check between TotalCheckResponse and TotalCheckDomainModel. The check holds
 * two receipts, receipt and reversalReceipt, and the same injected ReceiptResponseMapper converts
 * both of them in each direction.
 */
package com.altevik.android.data.entity.mapper.okko_driver.check

import com.altevik.android.data.api.models_kt.okko_driver.main.TotalCheckResponse
import com.altevik.android.data.entity.mapper.BaseMapper
import com.altevik.android.domain.model_kt.driver.TotalCheckDomainModel

class TotalCheckResponseMapper(
    private val receiptResponseMapper: ReceiptResponseMapper
) : BaseMapper<TotalCheckResponse, TotalCheckDomainModel>() {
    override fun transformFrom(entity: TotalCheckResponse?): TotalCheckDomainModel? {
        return entity?.let { item ->
            TotalCheckDomainModel(
                receipt = receiptResponseMapper.transformFrom(entity.receipt),
                reversalReceipt = receiptResponseMapper.transformFrom(entity.reversalReceipt)
            )
        }
    }

    override fun transformTo(model: TotalCheckDomainModel?): TotalCheckResponse? {
        return model?.let { item ->
            TotalCheckResponse(
                receipt = receiptResponseMapper.transformTo(model.receipt),
                reversalReceipt = receiptResponseMapper.transformTo(model.reversalReceipt)
            )
        }
    }
}
