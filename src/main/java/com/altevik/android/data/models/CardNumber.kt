/*
 * Gson model carrying a card number as a nullable Long.
 */
package com.altevik.android.data.models

import com.google.gson.annotations.SerializedName

data class CardNumber(
        @SerializedName("cardNo")
        val cardNo: Long? = null
)
