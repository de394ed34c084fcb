/*
 * Carries a single session string read from the JSON key session.
 */
package com.altevik.android.domain.model.okko_driver

import com.google.gson.annotations.SerializedName

data class CrossSaleSessionResponse(
    @SerializedName("session")
    val session: String
)
