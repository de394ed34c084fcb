/*
 * Gson wrapper whose single field holds the card list under the JSON key cards.
 */
package com.altevik.android.data.api.models_kt.okko_driver.main

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CardsResponse(
    @SerializedName("cards") val cards: List<CardDataResponse>
)
