/*
 * Converts invoice details between InvoiceDetailsResponse and InvoiceDetailsDomain, copying
 * merchantId, terminalId, amount, orderId, keyPay and invoiceStatus directly and delegating the
 * nested refuelJob to the injected RefuelJobResponseMapper in each direction.
 */
package com.altevik.android.data.entity.mapper.okko_driver

import com.altevik.android.data.api.models_kt.okko_driver.toka.invoice.InvoiceDetailsResponse
import com.altevik.android.data.entity.mapper.BaseMapper
import com.altevik.android.domain.model_kt.diver_toka.InvoiceDetailsDomain

class InvoiceDetailsResponseMapper(
    private val refuelJobResponseMapper: RefuelJobResponseMapper
) : BaseMapper<InvoiceDetailsResponse, InvoiceDetailsDomain>() {
    /**
     * A null response yields null; a refuelJob inside a present response is always handed to the
     * nested mapper, even when it is null, so that mapper's own null handling decides what the
     * domain receives.
     */
    override fun transformFrom(entity: InvoiceDetailsResponse?): InvoiceDetailsDomain? {
        return entity?.run {
            InvoiceDetailsDomain(
                merchantId = merchantId,
                terminalId = terminalId,
                amount = amount,
                orderId = orderId,
                keyPay = keyPay,
                invoiceStatus = invoiceStatus,
                refuelJob = refuelJobResponseMapper.transformFrom(refuelJob)
            )
        }
    }

    override fun transformTo(model: InvoiceDetailsDomain?): InvoiceDetailsResponse? {
        return model?.run {
            InvoiceDetailsResponse(
                merchantId = merchantId,
                terminalId = terminalId,
                amount = amount,
                orderId = orderId,
                keyPay = keyPay,
                invoiceStatus = invoiceStatus,
                refuelJob = refuelJobResponseMapper.transformTo(refuelJob)
            )
        }
    }
}
