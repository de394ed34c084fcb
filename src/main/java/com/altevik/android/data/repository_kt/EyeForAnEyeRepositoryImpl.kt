/*
 * Gives the game feature's domain layer its data by asking the remote source for each resource and
 * turning the RxJava response into domain models with the injected mappers. Each method is a short
 * chain: call the remote source, map the response, and for some results adjust the mapped model
 * (game id written onto prizes, rules and car detail sections sorted by priority, a missing QR
 * code replaced). The class keeps no state of its own beyond its collaborators.
 */
package com.altevik.android.data.repository_kt

import com.altevik.android.data.api.models_kt.eye_for_an_eye.prizes.PrizeQrCodeResponse
import com.altevik.android.data.api.sorce_kt.EyeForAnEyeRemoteSource
import com.altevik.android.data.entity.mapper.eye_for_an_eye.campaign.CampaignResponseMapper
import com.altevik.android.data.entity.mapper.eye_for_an_eye.car_details.CarDetailsResponseMapper
import com.altevik.android.data.entity.mapper.eye_for_an_eye.game.GameResultResponseMapper
import com.altevik.android.data.entity.mapper.eye_for_an_eye.leader_board.LeaderBoardResponseMapper
import com.altevik.android.data.entity.mapper.eye_for_an_eye.prizes.PrizesResponseMapper
import com.altevik.android.data.entity.mapper.eye_for_an_eye.rules.RulesResponseMapper
import com.altevik.android.domain.model_kt.eye_for_an_eye.campaign.CampaignModel
import com.altevik.android.domain.model_kt.eye_for_an_eye.car_details.CarDetailsModel
import com.altevik.android.domain.model_kt.eye_for_an_eye.game.GameResultModel
import com.altevik.android.domain.model_kt.eye_for_an_eye.leader_board.LeaderBoardModel
import com.altevik.android.domain.model_kt.eye_for_an_eye.my_prizes.MyPrizesModel
import com.altevik.android.domain.model_kt.eye_for_an_eye.rules.RuleItemModel
import com.altevik.android.domain.model_kt.eye_for_an_eye.rules.RulesModel
import com.altevik.android.domain.repository_kt.EyeForAnEyeRepository

import io.reactivex.Completable
import io.reactivex.Single

class EyeForAnEyeRepositoryImpl(
    private val remoteSource: EyeForAnEyeRemoteSource,
    private val prizesResponseMapper: PrizesResponseMapper,
    private val campaignResponseMapper: CampaignResponseMapper,
    private val gameResultResponseMapper: GameResultResponseMapper,
    private val leaderBoardResponseMapper: LeaderBoardResponseMapper,
    private val carDetailsResponseMapper: CarDetailsResponseMapper,
    private val rulesResponseMapper: RulesResponseMapper,
) : EyeForAnEyeRepository {

    override fun playGame(gameId: Int): Single<GameResultModel> {
        return remoteSource.playGame(gameId)
            .map(gameResultResponseMapper::transformFrom)
    }

    /**
     * After mapping, the requested gameId is written in place onto every prize inside apply, so
     * the emitted model carries it; when myPrizes is null nothing is written and the model is
     * still emitted.
     */
    override fun getPrizes(gameId: Int): Single<MyPrizesModel> {
        return remoteSource.getPrizes(gameId)
            .map { response ->
                prizesResponseMapper.transformFrom(response).apply {
                    // проставляем gameId к каждому призу
                    myPrizes?.forEach {
                        it.gameId = gameId
                    }
                }
            }
    }

    override fun getRules(gameId: Int): Single<RulesModel> {
        return remoteSource.getRules(gameId)
            .map(rulesResponseMapper::transformFrom)
            .map { rulesModel: RulesModel ->
                val sortedRulesList: List<RuleItemModel>? = rulesModel.rules?.sortedByDescending { it.priority }
                // copy swaps only the rules list and leaves every other field of the mapped model
                // as it is.
                rulesModel.copy(rules = sortedRulesList)
            }
    }

    override fun leaderBoard(gameId: Int): Single<LeaderBoardModel> {
        return remoteSource.leaderBoard(gameId)
            .map(leaderBoardResponseMapper::transformFrom)
    }

    override fun getCarDetails(gameId: Int): Single<CarDetailsModel> {
        return remoteSource.getCarDetails(gameId)
            .map(carDetailsResponseMapper::transformFrom)
            .map(::sortCarDetails)
    }

    override fun getFishkaGames(): Single<List<CampaignModel>> {
        return remoteSource.getFishkaGames()
            .map(campaignResponseMapper::transformFrom)
    }

    override fun getPrizeQrCode(gameId: Int, prizeId: Long): Single<String> {
        return remoteSource.getPrizeQrCode(gameId, prizeId)
            .map { response: PrizeQrCodeResponse -> response.qrCode ?: "" }
    }


    /**
     * Sorts sections highest priority first, stable for equal priorities, and keeps a null section
     * list null.
     */
    private fun sortCarDetails(carDetailsModel: CarDetailsModel) = carDetailsModel.copy(
        carDetailsSections = carDetailsModel.carDetailsSections?.sortedByDescending { it.priority }
    )


    override fun sendPointsForCharity(
        id: String?,
        amount: Int
    ): Completable {
        // The nullable id is forwarded unchanged as dronopadId; the returned Completable only
        // signals completion or error and carries no value.
        return remoteSource.sendPointsForCharity(
            dronopadId = id,
            amount = amount
        )
    }

}
