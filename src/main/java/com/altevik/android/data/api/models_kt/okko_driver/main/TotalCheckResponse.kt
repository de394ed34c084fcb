/*
 * Gson pairs a receipt and a reversal receipt, leaving either null when absent.
 */
package com.altevik.android.data.api.models_kt.okko_driver.main

import com.google.gson.annotations.SerializedName

data class TotalCheckResponse(
    @SerializedName("receipt") val receipt: ReceiptResponse?,
    @SerializedName("reversalReceipt") val reversalReceipt: ReceiptResponse?
)
