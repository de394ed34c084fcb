/*
 * Gson model combining invoice details with the station and port they belong to.
 */
package com.altevik.android.domain.model.okko_driver_toka

import com.google.gson.annotations.SerializedName

data class TokaInvoiceResponse(
    @SerializedName("invoiceDetails") val invoiceDetails: InvoiceDetailsRequest,
    @SerializedName("stationPortDetails") val stationPortDetails: StationPortDetailsRequest
)
