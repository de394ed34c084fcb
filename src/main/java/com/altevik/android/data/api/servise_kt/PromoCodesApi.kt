/*
 * Declares the Retrofit endpoints for promo codes and returns each call as an RxJava Single or
 * Completable, so a request only runs once the caller subscribes. Adding a code posts a JSON body
 * to the offers service, while listing, fetching and marking go to the profile service.
 */
package com.altevik.android.data.api.servise_kt

import com.google.gson.JsonObject
import com.altevik.android.data.entity.AddPromocodeResponse
import com.altevik.android.data.entity.promo_codes.PromocodeEntity
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface PromoCodesApi {

	@Headers("Authorization: token for replace")
	@POST("offers-service/promocodes")
	fun addPromoCode(@Body promoCode: JsonObject): Single<AddPromocodeResponse>

	/**
	 * The status string is sent unchanged as the status query parameter.
	 */
	@Headers("Authorization: token for replace")
	@GET("profile-service/profile/promocodes")
	fun getPromoCodes(@Query("status") status: String): Single<List<PromocodeEntity>>

	@Headers("Authorization: token for replace")
	@GET("profile-service/profile/promocodes/{promoCodeId}")
	fun getPromoCode(@Path("promoCodeId") promoCodeId: String): Single<PromocodeEntity>

	/**
	 * Both the code id and the used flag are path segments, so Retrofit writes the Boolean into
	 * the URL as the text true or false.
	 */
	@Headers("Authorization: token for replace")
	@PATCH("profile-service/profile/promocodes/{promoCodeId}/used/{used}")
	fun markAsUsed(@Path("promoCodeId") promoCodeId: String, @Path("used") used: Boolean): Completable
}
