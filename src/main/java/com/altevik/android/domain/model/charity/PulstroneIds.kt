/*
 * Holds a charity id and a transaction id, both read by Gson from JSON keys of the same names.
 */
package com.altevik.android.domain.model.charity

import com.google.gson.annotations.SerializedName

data class PulstroneIds(
    @SerializedName("charityId")
    val charityId: String,
    @SerializedName("transactionId")
    val transactionId: String
)
