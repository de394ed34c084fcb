/*
 * Gson model for the refuel job state and amounts that are nested inside an invoice.
 */
package com.altevik.android.data.api.models_kt.okko_driver.payment

import com.google.gson.annotations.SerializedName

data class InvoiceRefuelJobResponse(
    @SerializedName("state")  val state: String,
    @SerializedName("status")  val finalAmount: Int,
    @SerializedName("returnAmount")  val returnAmount: Int,
    @SerializedName("dispensedQuantity")  val dispensedQuantity: Int
)
