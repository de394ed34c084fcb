/*
 * Declares Retrofit calls for discount cards: listing cards, adding one from a JSON body and
 * getting the created card back, deleting one by numeric id, and searching discount partners by
 * name. All four calls send the same fixed Authorization header.
 */
package com.altevik.android.data.api.service

import com.google.gson.JsonObject
import com.altevik.android.data.entity.discount.DiscountCardEntity
import com.altevik.android.data.entity.discount.DiscountPartnerEntity
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface DiscountCardService {
    @Headers(value = ["Authorization: token for replace"])
    @GET("cardholder-service/cards")
    fun getCards(): Single<List<DiscountCardEntity>>

    @Headers(value = ["Authorization: token for replace"])
    @POST("cardholder-service/card")
    fun addCard(@Body jsonObject: JsonObject): Single<DiscountCardEntity>

    /**
     * id is a primitive Long, so the path always receives a number. For example, 12 yields
     * cardholder-service/card/12.
     */
    @Headers(value = ["Authorization: token for replace"])
    @DELETE("cardholder-service/card/{id}")
    fun deleteCard(@Path("id") id: Long): Completable

    /**
     * A null query drops the name parameter from the request instead of failing.
     */
    @Headers(value = ["Authorization: token for replace"])
    @GET("cardholder-service/discount_partner")
    fun searchDiscountPartners(@Query("name")query: String?): Single<List<DiscountPartnerEntity>>
}
