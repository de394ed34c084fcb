/*
 * Converts a fiscal record between FiscalResponse and Fiscal: quantities and timestamp go through
 * the constructor, then paymentPay, via the injected PaymentPayResponseMapper, and articleCode are
 * set afterwards.
 */
package com.altevik.android.data.entity.mapper.okko_driver

import com.altevik.android.data.api.models_kt.okko_driver.payment.FiscalResponse
import com.altevik.android.data.entity.mapper.BaseMapper
import com.altevik.android.domain.model_kt.driver_payment.Fiscal

class FiscalResponseMapper(
    private val paymentPayResponseMapper: PaymentPayResponseMapper
) : BaseMapper<FiscalResponse, Fiscal>() {
    override fun transformFrom(entity: FiscalResponse?): Fiscal? {
        return entity?.run {
            Fiscal(
                orderedQuantity = orderedQuantity,
                returnedQuantity = returnedQuantity,
                actualQuantity = actualQuantity,
                timestamp = timestamp
            ).apply {
                // Inside apply, this is the new Fiscal, so this@run is needed to read the
                // response's values; a bare paymentPay would read the new object's own property. A
                // null paymentPay in the response reaches the nested mapper and comes back null.
                paymentPay = paymentPayResponseMapper.transformFrom(this@run.paymentPay)
                articleCode = this@run.articleCode
            }
        }
    }

    override fun transformTo(model: Fiscal?): FiscalResponse? {
        return model?.run {
            FiscalResponse(
                orderedQuantity = orderedQuantity,
                returnedQuantity = returnedQuantity,
                actualQuantity = actualQuantity,
                timestamp = timestamp
            ).apply {
                paymentPay = paymentPayResponseMapper.transformTo(this@run.paymentPay)
                articleCode = this@run.articleCode
            }
        }
    }
}
