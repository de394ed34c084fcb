/*
 * Gson fills this game result from the JSON keys prize and gameWonText; either stays null when
 * absent.
 */
package com.altevik.android.data.api.models_kt.eye_for_an_eye.game

import com.google.gson.annotations.SerializedName

data class GameResultResponse(
    @SerializedName("prize") val prize: String? = null,
    @SerializedName("gameWonText") val gameWonText: String? = null
)
