/*
 * Wraps the single session string that Gson reads from the JSON key session.
 */
package com.altevik.android.data.api.models_kt.okko_driver.payment

import com.google.gson.annotations.SerializedName

data class SessionResponse(
    @SerializedName("session") val session: String,
)
