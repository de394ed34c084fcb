package com.altevik.android.data.api.servise_kt

import com.altevik.android.data.api.models_kt.eye_for_an_eye.campaign.CampaignResponse
import com.altevik.android.data.api.models_kt.eye_for_an_eye.car_details.CarDetailsResponse
import com.altevik.android.data.api.models_kt.eye_for_an_eye.game.GameResultResponse
import com.altevik.android.data.api.models_kt.eye_for_an_eye.leader_board.LeaderBoardResponse
import com.altevik.android.data.api.models_kt.eye_for_an_eye.prizes.PrizeQrCodeResponse
import com.altevik.android.data.api.models_kt.eye_for_an_eye.prizes.PrizesResponse
import com.altevik.android.data.api.models_kt.eye_for_an_eye.rules.RulesResponse
import com.altevik.android.data.models.DonationRequest
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The shake game ("fishkaplay") service. Paths are ConstantData.API.CalledMethod's fishkaplay
 * paths; {game} is the campaign id.
 */
interface EyeForAnEyeApi {

    @Headers("Authorization: token for replace")
    @GET("/fishkaplay-service/api/v2/fishkaplays")
    fun getFishkaGames(): Single<List<CampaignResponse>>

    @Headers("Authorization: token for replace")
    @GET("/fishkaplay-service/api/v2/fishkaplays/{game}/prizes")
    fun getPrizes(@Path("game") gameId: Int): Single<PrizesResponse>

    @Headers("Authorization: token for replace")
    @GET("/fishkaplay-service/api/v2/fishkaplays/{game}/prizes/{prizeId}/qr")
    fun getPrizeQrCode(@Path("game") gameId: Int, @Path("prizeId") prizeId: Long): Single<PrizeQrCodeResponse>

    @Headers("Authorization: token for replace")
    @GET("/fishkaplay-service/api/v2/fishkaplays/{game}/car_details")
    fun getCarDetails(@Path("game") gameId: Int): Single<CarDetailsResponse>

    @Headers("Authorization: token for replace")
    @GET("/fishkaplay-service/api/v2/fishkaplays/{game}/leaderboard")
    fun leaderBoard(@Path("game") gameId: Int): Single<LeaderBoardResponse>

    /**
     * One shake: a new game of campaign {game}.
     */
    @Headers("Authorization: token for replace")
    @POST("/fishkaplay-service/api/v2/fishkaplays/{game}/games")
    fun playGame(@Path("game") gameId: Int, @Query("fishkaplayId") fishkaPlayId: Int): Single<GameResultResponse>

    @Headers("Authorization: token for replace")
    @GET("/fishkaplay-service/api/v2/fishkaplays/{game}/rules")
    fun getRules(@Path("game") gameId: Int): Single<RulesResponse>

    /**
     * Donates points to the game's charity; {id} is the campaign's charity id.
     */
    @Headers("Authorization: token for replace")
    @POST("offers-service/charity/{id}")
    fun sendPointsForCharity(@Path("id") charityId: String?, @Body request: DonationRequest): Completable
}
