/*
 * Maps leaderboard data between the API response and the domain model, copying the four chance and
 * participant fields unchanged. transformFrom uses an expression body, and transformTo uses a
 * block body with an explicit null fallback.
 */
package com.altevik.android.data.entity.mapper.eye_for_an_eye.leader_board

import com.altevik.android.data.api.models_kt.eye_for_an_eye.leader_board.LeaderBoardResponse
import com.altevik.android.data.entity.mapper.BaseMapper
import com.altevik.android.domain.model_kt.eye_for_an_eye.leader_board.LeaderBoardModel

class LeaderBoardResponseMapper : BaseMapper<LeaderBoardResponse, LeaderBoardModel>() {
    /**
     * A null entity short-circuits the safe call, so the function returns null without building a
     * model.
     */
    override fun transformFrom(entity: LeaderBoardResponse?): LeaderBoardModel? =
        entity?.let {
            return LeaderBoardModel(
                myChances = it.myChances,
                leaderChances = it.leaderChances,
                mostFrequentChances = it.mostFrequentChances,
                numberOfParticipants = it.numberOfParticipants
            )
        }

    /**
     * When model is non-null, the return inside let leaves the function with the response.
     * Otherwise let is skipped and control reaches the final return null.
     */
    override fun transformTo(model: LeaderBoardModel?): LeaderBoardResponse? {
        model?.let {
            return LeaderBoardResponse(
                myChances = it.myChances,
                leaderChances = it.leaderChances,
                mostFrequentChances = it.mostFrequentChances,
                numberOfParticipants = it.numberOfParticipants
            )
        }
        return null
    }

}
