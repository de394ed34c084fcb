/*
 * Converts a payment result between PaymentPayResponse and PaymentPay, copying approvalCode and
 * rrn directly and passing crossSales to the injected PaymentPayCrossSaleResponseMapper.
 * FiscalResponseMapper calls this class for its paymentPay, so it sits between fiscal and
 * cross-sale mapping.
 */
package com.altevik.android.data.entity.mapper.okko_driver

import com.altevik.android.data.api.models_kt.okko_driver.payment.PaymentPayResponse
import com.altevik.android.data.entity.mapper.BaseMapper
import com.altevik.android.domain.model_kt.driver_payment.PaymentPay

class PaymentPayResponseMapper(
    private val paymentPayCrossSaleResponseMapper: PaymentPayCrossSaleResponseMapper
) : BaseMapper<PaymentPayResponse, PaymentPay>() {
    /**
     * A null response yields null, and a null crossSales comes back null from the nested mapper.
     */
    override fun transformFrom(entity: PaymentPayResponse?): PaymentPay? {
        return entity?.run {
            PaymentPay(
                approvalCode = approvalCode,
                rrn = rrn,
                crossSales = paymentPayCrossSaleResponseMapper.transformFrom(crossSales)
            )
        }
    }

    override fun transformTo(model: PaymentPay?): PaymentPayResponse? {
        return model?.run {
            PaymentPayResponse(
                approvalCode = approvalCode,
                rrn = rrn,
                crossSales = paymentPayCrossSaleResponseMapper.transformTo(crossSales)
            )
        }
    }
}
