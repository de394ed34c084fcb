/*
 * Gson parses an invoice reply into its invoice details and station port details.
 */
package com.altevik.android.data.api.models_kt.okko_driver.toka.invoice

import com.google.gson.annotations.SerializedName

/**
 * Both parts are nullable.
 */
data class TokaInvoiceResponse(
    @SerializedName("invoiceDetails") val invoiceDetails: InvoiceDetailsResponse?,
    @SerializedName("stationPortDetails") val stationPortDetails: StationPortDetailsResponse?
)
