/*
 * Declares Retrofit calls for the main Fishka card held in the profile service and for related
 * cards kept in the cardholder service. addRelatedCard returns the raw JSON reply, and confirmCard
 * posts a second JSON body to the confirmation sub-path. Every call sends the fixed Authorization
 * header.
 */
package com.altevik.android.data.api.service

import com.google.gson.JsonObject
import com.altevik.android.data.entity.FishkaCardEntity
import com.altevik.android.data.entity.RelatedFishkaCardEntity
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

interface FishkaCardService {
    @Headers(value = ["Authorization: token for replace"])
    @GET("profile-service/profile/fishka_card")
    fun getFishkaCard(): Single<FishkaCardEntity>

    @Headers(value = ["Authorization: token for replace"])
    @POST("profile-service/profile/fishka_card")
    fun addRelatedCard(@Body jsonParams: JsonObject): Single<JsonObject>

    @Headers(value = ["Authorization: token for replace"])
    @POST("profile-service/profile/fishka_card/confirmation")
    fun confirmCard(@Body jsonParams: JsonObject): Completable

    @Headers(value = ["Authorization: token for replace"])
    @GET("cardholder-service/fishka_cards")
    fun getRelatedFishkaCards(): Single<List<RelatedFishkaCardEntity>>

    /**
     * cardNumber fills the path and must be non-null. blockCard instead sends its data as a JSON
     * body, using POST to the singular fishka_card path.
     */
    @Headers(value = ["Authorization: token for replace"])
    @DELETE("cardholder-service/fishka_card/{number}")
    fun deleteCard(@Path("number") cardNumber: String?): Completable

    @Headers(value = ["Authorization: token for replace"])
    @POST("cardholder-service/fishka_card")
    fun blockCard(@Body jsonParams: JsonObject): Completable

}
