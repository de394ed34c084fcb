/*
 * Copies bundleName and serviceToken between PaymentPayCrossSaleResponse and CrossSale in both
 * directions, returning null for null input. PaymentPayResponseMapper delegates its crossSales
 * value here, so any field added to CrossSale must be handled in both methods.
 */
package com.altevik.android.data.entity.mapper.okko_driver

import com.altevik.android.data.api.models_kt.okko_driver.payment.PaymentPayCrossSaleResponse
import com.altevik.android.data.entity.mapper.BaseMapper
import com.altevik.android.domain.model_kt.driver_payment.CrossSale

class PaymentPayCrossSaleResponseMapper : BaseMapper<PaymentPayCrossSaleResponse, CrossSale>() {
    override fun transformFrom(entity: PaymentPayCrossSaleResponse?): CrossSale? {
        return entity?.run {
            CrossSale(
                bundleName = bundleName,
                serviceToken = serviceToken
            )
        }
    }

    override fun transformTo(model: CrossSale?): PaymentPayCrossSaleResponse? {
        return model?.run {
            PaymentPayCrossSaleResponse(
                bundleName = bundleName,
                serviceToken = serviceToken
            )
        }
    }
}
