package com.altevik.android.data.models

import com.google.gson.annotations.SerializedName

/**
 * The order updates since the last poll: the batch id to send with the next poll, and the payment
 * messages.
 */
data class UpdateData(
    @SerializedName("batchId")
    val batchId: String? = null,
    @SerializedName("messages")
    val messages: List<Message>? = null
)
