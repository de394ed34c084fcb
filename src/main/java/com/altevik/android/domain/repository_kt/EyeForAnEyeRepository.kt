/*
 * Declares the game feature's data operations as RxJava streams: each query returns a Single that
 * emits one result or an error, and the charity transfer returns a Completable that signals only
 * completion or failure. Every per-game call takes an Int game id, while getFishkaGames takes no
 * argument and yields a list of campaigns.
 */
package com.altevik.android.domain.repository_kt

import com.altevik.android.domain.model_kt.eye_for_an_eye.campaign.CampaignModel
import com.altevik.android.domain.model_kt.eye_for_an_eye.car_details.CarDetailsModel
import com.altevik.android.domain.model_kt.eye_for_an_eye.game.GameResultModel
import com.altevik.android.domain.model_kt.eye_for_an_eye.leader_board.LeaderBoardModel
import com.altevik.android.domain.model_kt.eye_for_an_eye.my_prizes.MyPrizesModel
import com.altevik.android.domain.model_kt.eye_for_an_eye.rules.RulesModel
import io.reactivex.Completable
import io.reactivex.Single

interface EyeForAnEyeRepository {

    fun getPrizes(gameId: Int): Single<MyPrizesModel>
    fun getPrizeQrCode(gameId: Int, prizeId: Long): Single<String>
    fun getCarDetails(gameId: Int): Single<CarDetailsModel>
    fun getRules(gameId: Int): Single<RulesModel>
    /**
     * Unlike the per-game calls, the target id here is a nullable String, and amount is a plain
     * Int.
     */
    fun sendPointsForCharity(id: String?, amount: Int): Completable
    fun leaderBoard(gameId: Int): Single<LeaderBoardModel>
    fun playGame(gameId: Int): Single<GameResultModel>
    fun getFishkaGames(): Single<List<CampaignModel>>
}
