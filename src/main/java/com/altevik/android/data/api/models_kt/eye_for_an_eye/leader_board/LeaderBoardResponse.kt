/*
 * Carries leaderboard numbers parsed by Gson: the user's chances, the leader's, the most frequent
 * count and the participant total, each nullable.
 */
package com.altevik.android.data.api.models_kt.eye_for_an_eye.leader_board

import com.google.gson.annotations.SerializedName

data class LeaderBoardResponse(
    @SerializedName("myChances") val myChances: Int?,
    @SerializedName("leaderChances") val leaderChances: Int?,
    @SerializedName("mostFrequentChances") val mostFrequentChances: Int?,
    @SerializedName("numberOfParticipants") val numberOfParticipants: Int?
)
