/*
 * Pairs a charity id with a transaction id, both read under fixed JSON keys.
 */
package com.altevik.android.data.entity.charity

import com.google.gson.annotations.SerializedName

data class PulstroneIds(
    @SerializedName("charityId") val charityId: String,
    @SerializedName("transactionId") val transactionId: String
)
