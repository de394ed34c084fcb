/*
 * Converts an invoice between InvoiceResponse and InvoiceDomain: six top-level fields are copied
 * by name and the nested refuelJob goes through the injected InvoiceRefuelJobResponseMapper.
 * InvoiceDetailsResponseMapper maps its refuelJob with RefuelJobResponseMapper instead, so the two
 * invoice shapes use different refuel mappers.
 */
package com.altevik.android.data.entity.mapper.okko_driver

import com.altevik.android.data.api.models_kt.okko_driver.payment.InvoiceResponse
import com.altevik.android.data.entity.mapper.BaseMapper
import com.altevik.android.domain.model_kt.diver_toka.InvoiceDomain

class InvoiceResponseMapper(
    private val invoiceRefuelJobResponseMapper: InvoiceRefuelJobResponseMapper
) : BaseMapper<InvoiceResponse, InvoiceDomain>() {
    /**
     * Because the nested mapper returns null for a null refuelJob, an invoice without one still
     * maps, with refuelJob left null.
     */
    override fun transformFrom(entity: InvoiceResponse?): InvoiceDomain? {
        return entity?.run {
            InvoiceDomain(
                orderId = orderId,
                merchantId = merchantId,
                terminalId = terminalId,
                keyPay = keyPay,
                amount = amount,
                invoiceStatus = invoiceStatus,
                refuelJob = invoiceRefuelJobResponseMapper.transformFrom(refuelJob),
            )
        }
    }

    override fun transformTo(model: InvoiceDomain?): InvoiceResponse? {
        return model?.run {
            InvoiceResponse(
                orderId = orderId,
                merchantId = merchantId,
                terminalId = terminalId,
                keyPay = keyPay,
                amount = amount,
                invoiceStatus = invoiceStatus,
                refuelJob = invoiceRefuelJobResponseMapper.transformTo(refuelJob)
            )
        }
    }

}
