/*
 * Wraps the list of CardData objects read from the JSON key cards.
 */
package com.altevik.android.domain.model.okko_driver

import com.google.gson.annotations.SerializedName

data class CardsResponse(
    @SerializedName("cards")
    val cards: List<CardData>
)
