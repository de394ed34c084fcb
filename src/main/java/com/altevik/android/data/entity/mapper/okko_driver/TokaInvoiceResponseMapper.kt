/*
 * Assembles a Toka invoice from two nested parts, invoice details and station port details, each
 * converted by its own injected mapper. Both directions delegate the same way, so the invoice
 * mapper holds no conversion logic of its own. A null invoice returns null before either nested
 * mapper runs.
 */
package com.altevik.android.data.entity.mapper.okko_driver

import com.altevik.android.data.api.models_kt.okko_driver.toka.invoice.TokaInvoiceResponse
import com.altevik.android.data.entity.mapper.BaseMapper
import com.altevik.android.domain.model_kt.diver_toka.TokaInvoiceDomain

class TokaInvoiceResponseMapper(
    private val invoiceDetailsResponseMapper: InvoiceDetailsResponseMapper,
    private val stationPortDetailsResponseMapper: StationPortDetailsResponseMapper
) :
    BaseMapper<TokaInvoiceResponse, TokaInvoiceDomain>() {
    override fun transformFrom(entity: TokaInvoiceResponse?): TokaInvoiceDomain? {
        return entity?.let {
            TokaInvoiceDomain(
                invoiceDetails = invoiceDetailsResponseMapper.transformFrom(it.invoiceDetails),
                stationPortDetails = stationPortDetailsResponseMapper.transformFrom(it.stationPortDetails),
            )
        }
    }

    override fun transformTo(model: TokaInvoiceDomain?): TokaInvoiceResponse? {
        return model?.let {
            TokaInvoiceResponse(
                invoiceDetails = invoiceDetailsResponseMapper.transformTo(it.invoiceDetails),
                stationPortDetails = stationPortDetailsResponseMapper.transformTo(it.stationPortDetails),
            )
        }
    }
}
