/*
 * Message metadata that holds only the event name as a string.
 */
package com.altevik.android.data.models

import com.google.gson.annotations.SerializedName

data class Meta(
    @SerializedName("event")
    val event: String
)
