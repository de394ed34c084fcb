/*
 * Holds card transaction details that Gson reads from the JSON keys named in each SerializedName;
 * every field is nullable and defaults to null, so a missing key reads as null.
 */
package com.altevik.android.data.api.models_kt.okko_driver.main

import com.google.gson.annotations.SerializedName

data class TransactionDetailResponce(

    @SerializedName("rrn")
    val rrn: String? = null,

    @SerializedName("pan")
    val pan: String? = null,

    @SerializedName("approvalCode")
    val approvalCode: String? = null,

    @SerializedName("terminalId")
    val terminalId: String? = null,

    @SerializedName("merchantId")
    val merchantId: String? = null
)
