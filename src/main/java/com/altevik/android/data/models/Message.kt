/*
 * An identified message whose payload and event metadata are nested objects, each decoded from its
 * own JSON key.
 */
package com.altevik.android.data.models

import com.google.gson.annotations.SerializedName

data class Message(
    @SerializedName("id")
    val id: String,
    @SerializedName("data")
    val data: MessageData,
    @SerializedName("meta")
    val meta: Meta
)
