/*
 * Holds one receipt that Gson fills from JSON, binding each field to the key named in its
 * annotation; since every parameter has a default, a key missing from the JSON leaves that default
 * in place.
 */
package com.altevik.android.data.api.models_kt.receipt

import com.google.gson.annotations.SerializedName

data class ReceiptBean(
    @SerializedName("acquirerName") val acquirerName: String? = null,
    @SerializedName("approvalCode") val approvalCode: String? = null,
    @SerializedName("rrn") val rrn: String? = null,
    @SerializedName("totalAmount") val totalAmount: Int = 0,
    @SerializedName("amountToPay") val amountToPay: Int = 0,
    @SerializedName("totalDiscount") val totalDiscount: Int? = null,
    @SerializedName("totalBalanceEarn") val totalBalanceEarn: Int = 0,
    @SerializedName("fishkaPoints") val fishkaPoints: Int = 0,
    @SerializedName("items") val items: List<ReceiptItemResponse>? = null,
    @SerializedName("orderTimestamp") val orderTimestamp: Long = 0L
)
