/*
 * Converts unpaid invoice data between the API response and the domain model. Merchant, terminal
 * and order ids are copied as they are, and the invoice item is converted by the injected item
 * mapper. The response holds a list of items, but the model holds a single item, so each direction
 * changes the shape of that field.
 */
package com.altevik.android.data.entity.mapper.okko_driver

import com.altevik.android.data.api.models_kt.okko_driver.payment.UnpaidInvoiceResponse
import com.altevik.android.data.entity.mapper.BaseMapper
import com.altevik.android.domain.model_kt.driver_payment.UnpaidInvoiceModel

class UnpaidInvoiceResponseMapper(
    private val unpaidInvoiceItemResponseMapper: UnpaidInvoiceItemResponseMapper
) : BaseMapper<UnpaidInvoiceResponse, UnpaidInvoiceModel>() {
    override fun transformFrom(entity: UnpaidInvoiceResponse?): UnpaidInvoiceModel? {
        // Returns null for null input. Only the first element of items is converted; for an empty
        // list, firstOrNull yields null, and that null goes to the item mapper unchanged.
        return entity?.let { item ->
            UnpaidInvoiceModel(
                merchantId = entity.merchantId,
                terminalId = entity.terminalId,
                orderId = entity.orderId,
                unpaidInvoiceItemModel = unpaidInvoiceItemResponseMapper.transformFrom(entity.items.firstOrNull())
            )
        }
    }

    override fun transformTo(model: UnpaidInvoiceModel?): UnpaidInvoiceResponse? {
        return model?.let { item ->
            UnpaidInvoiceResponse(
                merchantId = model.merchantId,
                terminalId = model.terminalId,
                orderId = model.orderId,
                items = listOf(unpaidInvoiceItemResponseMapper.transformTo(model.unpaidInvoiceItemModel)).filterNotNull()
            )
        }
    }
}
