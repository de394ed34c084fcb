/*
 * Declares Retrofit calls for rewards: the reward list and single rewards, ordering a reward or
 * promo code, a replenishment order, order history, and favorite marks. Every call sends the fixed
 * Authorization header. Each reward id goes in the path, so a null id makes Retrofit throw before
 * the request.
 */
package com.altevik.android.data.api.service

import com.google.gson.JsonObject
import com.altevik.android.data.api.models_kt.rewards.RewardsResponse
import com.altevik.android.data.entity.OrderEntity
import com.altevik.android.data.entity.RewardEntity
import com.altevik.android.data.entity.RewardOrderResponseEntity
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

interface RewardService {
    @Headers(value = ["Authorization: token for replace"])
    @GET("rewards-service/reward/{id}")
    fun getReward(@Path("id") rewardId: String?): Single<RewardEntity>

    /**
     * orderReward and orderPromoCode post to the same path. The first parses a
     * RewardOrderResponseEntity from the reply, while the second ignores the body and only
     * completes or fails.
     */
    @Headers(value = ["Authorization: token for replace"])
    @POST("rewards-service/reward/{id}")
    fun orderReward(@Path("id") rewardId: String?, @Body jsonParams: JsonObject): Single<RewardOrderResponseEntity>

    @Headers(value = ["Authorization: token for replace"])
    @GET("rewards-service/api/v2/rewards")
    fun getRewards(): Single<RewardsResponse>

    @Headers(value = ["Authorization: token for replace"])
    @GET("profile-service/profile/order_history")
    fun getOrderHistory(): Single<List<OrderEntity>>

    @Headers(value = ["Authorization: token for replace"])
    @POST("rewards-service/reward/{id}")
    fun orderPromoCode(@Path("id") id: String?, @Body jsonParams: JsonObject): Completable

    /**
     * Posts to the replenishment sub-path. id is non-null here, so Kotlin rules out a null before
     * Retrofit sees it.
     */
    @Headers(value = ["Authorization: token for replace"])
    @POST("rewards-service/reward/replenishment/{id}")
    fun orderLifecellReward(@Path("id") id: String, @Body jsonParams: JsonObject): Completable

    /**
     * setFavorite and setUnFavorite share one path and differ only in HTTP method, POST versus
     * DELETE, with no body.
     */
    @Headers(value = ["Authorization: token for replace"])
    @POST("rewards-service/api/v2/rewards/{id}/favorite")
    fun setFavorite(@Path("id") id: String?): Completable

    @Headers(value = ["Authorization: token for replace"])
    @DELETE("rewards-service/api/v2/rewards/{id}/favorite")
    fun setUnFavorite(@Path("id") id: String?): Completable
}
