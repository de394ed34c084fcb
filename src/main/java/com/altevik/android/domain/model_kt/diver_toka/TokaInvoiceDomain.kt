/*
 * Pairs invoice details with station port details; either may be null.
 */
package com.altevik.android.domain.model_kt.diver_toka

data class TokaInvoiceDomain(
    val invoiceDetails: InvoiceDetailsDomain?,
    val stationPortDetails: StationPortDetailsDomain?,
)
