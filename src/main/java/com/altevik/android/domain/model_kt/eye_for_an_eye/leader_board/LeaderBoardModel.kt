/*
 * Holds four nullable leaderboard counts, where a missing count arrives as null rather than zero.
 */
package com.altevik.android.domain.model_kt.eye_for_an_eye.leader_board

data class LeaderBoardModel(
    val myChances: Int?,
    val leaderChances: Int?,
    val mostFrequentChances: Int?,
    val numberOfParticipants: Int?
)
