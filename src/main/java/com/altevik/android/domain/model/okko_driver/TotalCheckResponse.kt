/*
 * Wraps a parsed receipt and reversalReceipt; each stays null when its key is absent.
 */
package com.altevik.android.domain.model.okko_driver

import com.google.gson.annotations.SerializedName

data class TotalCheckResponse (
    @SerializedName("receipt")
    val receipt: Receipt? = null,
    @SerializedName("reversalReceipt")
    val reversalReceipt: Receipt? = null
)
