/*
 * Converts a game result between its API response form and its domain model by copying the prize
 * and win text field for field. Each direction returns null for a null input.
 */
package com.altevik.android.data.entity.mapper.eye_for_an_eye.game

import com.altevik.android.data.api.models_kt.eye_for_an_eye.game.GameResultResponse
import com.altevik.android.data.entity.mapper.BaseMapper
import com.altevik.android.domain.model_kt.eye_for_an_eye.game.GameResultModel

class GameResultResponseMapper: BaseMapper<GameResultResponse, GameResultModel>() {
    /**
     * The return inside let exits transformFrom directly with the built model. The result is
     * non-null whenever the entity is non-null.
     */
    override fun transformFrom(entity: GameResultResponse?): GameResultModel? = entity?.let {
        return GameResultModel(
            prize = it.prize,
            gameWonText = it.gameWonText
        )
    }

    override fun transformTo(model: GameResultModel?): GameResultResponse? = model?.let {
        return GameResultResponse(
            prize = it.prize,
            gameWonText = it.gameWonText
        )
    }

}
