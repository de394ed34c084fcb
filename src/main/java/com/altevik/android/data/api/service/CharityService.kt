/*
 * Declares Retrofit endpoints for charities: the charity list and counters, a single charity and
 * its participants, sending points to a charity, and creating or reading reserved-points donations
 * in the payment service. Every call carries the same fixed Authorization header. The charity id
 * goes into the URL path, so one id addresses the charity, its participants and point sending.
 */
package com.altevik.android.data.api.service

import com.google.gson.JsonObject
import com.altevik.android.data.entity.charity.CharitiesEntity
import com.altevik.android.data.entity.charity.CharityCounterRemote
import com.altevik.android.data.entity.charity.CharityEntity
import com.altevik.android.data.entity.charity.ParticipantEntity
import com.altevik.android.data.entity.charity.PulstroneDonations
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

interface CharityService {
    @Headers(value = ["Authorization: token for replace"])
    @GET("offers-service/charity")
    fun getCharities(): Single<CharitiesEntity>

    @GET("offers-service/api/v2/charity_counters")
    @Headers(value = ["Authorization: token for replace"])
    fun getCharityCounter(): Single<List<CharityCounterRemote>>

    /**
     * Retrofit throws before sending if charityId is null, because path values must be non-null.
     * The same holds for every other path-based call in this interface.
     */
    @GET("offers-service/charity/{id}")
    @Headers(value = ["Authorization: token for replace"])
    fun getCharity(@Path(value = "id") charityId: String?): Single<CharityEntity>

    @GET("offers-service/charity/{id}/participants")
    @Headers(value = ["Authorization: token for replace"])
    fun getAllParticipants(@Path(value = "id") charityId: String?): Single<List<ParticipantEntity>>

    /**
     * Posts to the same path that getCharity reads with GET. The JSON body is sent as is, and the
     * result is only completion or an error.
     */
    @Headers(value = ["Authorization: token for replace"])
    @POST("offers-service/charity/{id}")
    fun sendPointsForCharity(@Path(value = "id") charityId: String?, @Body jsonParams: JsonObject): Completable

    @Headers(value = ["Authorization: token for replace"])
    @POST("payment-service/api/v1/reserved_points_donations")
    fun makePulstroneDonation(@Body jsonParams: JsonObject): Completable

    /**
     * pulstroneId fills the {id} path segment, so it must be non-null at call time.
     */
    @GET("payment-service/api/v1/reserved_points_donations/{id}")
    @Headers(value = ["Authorization: token for replace"])
    fun loadPulstroneDonations(@Path(value = "id") pulstroneId: String?): Single<PulstroneDonations>
}
