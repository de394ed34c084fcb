/*
 * Message payload naming an order; the transaction list is nullable and may be absent.
 */
package com.altevik.android.data.models

import com.google.gson.annotations.SerializedName

data class MessageData(
    @SerializedName("orderId")
    val orderId: String,
    @SerializedName("transactions")
    val transactions: List<Transaction>?
)
