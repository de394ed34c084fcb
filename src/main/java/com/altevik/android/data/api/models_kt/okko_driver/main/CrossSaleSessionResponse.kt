/*
 * Holds the session string that Gson reads from the JSON field "session".
 */
package com.altevik.android.data.api.models_kt.okko_driver.main

import com.google.gson.annotations.SerializedName

data class CrossSaleSessionResponse(
    @SerializedName("session")
    val session: String,
)
