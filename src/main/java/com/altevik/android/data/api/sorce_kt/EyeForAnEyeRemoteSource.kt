/*
 * Thin remote data source for the game endpoints: each method forwards its arguments to the
 * inherited service and returns that call's Single or Completable as is. No scheduling, mapping or
 * error handling happens here, so subscribers choose their threads and convert responses into
 * models themselves.
 */
package com.altevik.android.data.api.sorce_kt

import com.altevik.android.data.api.models_kt.eye_for_an_eye.campaign.CampaignResponse
import com.altevik.android.data.api.models_kt.eye_for_an_eye.car_details.CarDetailsResponse
import com.altevik.android.data.api.models_kt.eye_for_an_eye.game.GameResultResponse
import com.altevik.android.data.api.models_kt.eye_for_an_eye.leader_board.LeaderBoardResponse
import com.altevik.android.data.api.models_kt.eye_for_an_eye.prizes.PrizeQrCodeResponse
import com.altevik.android.data.api.models_kt.eye_for_an_eye.prizes.PrizesResponse
import com.altevik.android.data.api.models_kt.eye_for_an_eye.rules.RulesResponse
import com.altevik.android.data.api.servise_kt.EyeForAnEyeApi
import com.altevik.android.data.api.source.base.FishkaApiDataSource
import com.altevik.android.data.models.DonationRequest

import io.reactivex.Completable
import io.reactivex.Single

class EyeForAnEyeRemoteSource(api: EyeForAnEyeApi): FishkaApiDataSource<EyeForAnEyeApi>(api) {

    fun getFishkaGames(): Single<List<CampaignResponse>> = service.getFishkaGames()

    fun getPrizes(fishkaGameId: Int): Single<PrizesResponse> = service.getPrizes(fishkaGameId)

    fun getPrizeQrCode(gameId: Int, prizeId: Long): Single<PrizeQrCodeResponse> = service.getPrizeQrCode(gameId, prizeId)

    fun getCarDetails(gameId: Int): Single<CarDetailsResponse> = service.getCarDetails(gameId)

    fun leaderBoard(gameId: Int): Single<LeaderBoardResponse> = service.leaderBoard(gameId)

    /**
     * The same dronopadId fills both arguments of the service call.
     */
    fun playGame(dronopadId: Int): Single<GameResultResponse> = service.playGame(dronopadId, dronopadId)

    fun getRules(gameId: Int): Single<RulesResponse> = service.getRules(gameId)

    /**
     * amount is multiplied by 100 before it is wrapped in the request, so 5 is sent as 500; a null
     * dronopadId is passed through unchecked.
     */
    fun sendPointsForCharity(dronopadId: String?, amount: Int): Completable = service.sendPointsForCharity(
        dronopadId,
        DonationRequest(amount = amount * 100)
    )
}
