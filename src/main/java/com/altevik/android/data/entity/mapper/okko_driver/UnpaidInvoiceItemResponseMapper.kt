/*
 * Maps an unpaid invoice item, a fuel type and its price, between response and domain forms,
 * copying both fields unchanged in each direction; a null item yields null.
 */
package com.altevik.android.data.entity.mapper.okko_driver

import com.altevik.android.data.api.models_kt.okko_driver.payment.UnpaidInvoiceItemResponse
import com.altevik.android.data.entity.mapper.BaseMapper
import com.altevik.android.domain.model_kt.driver_payment.UnpaidInvoiceItemModel

class UnpaidInvoiceItemResponseMapper :
    BaseMapper<UnpaidInvoiceItemResponse, UnpaidInvoiceItemModel>() {
    override fun transformFrom(entity: UnpaidInvoiceItemResponse?): UnpaidInvoiceItemModel? {
        return entity?.let {
            UnpaidInvoiceItemModel(
                fuelType = it.fuelType,
                price = it.price,
            )
        }
    }

    override fun transformTo(model: UnpaidInvoiceItemModel?): UnpaidInvoiceItemResponse? {
        return model?.let {
            // No rounding or currency conversion is applied to price on the way back.
            UnpaidInvoiceItemResponse(
                fuelType = it.fuelType,
                price = it.price,
            )
        }
    }
}
