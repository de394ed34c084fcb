/*
 * Declares the Retrofit endpoints of the points transfer service, all under its api/v1 path, each
 * returned as an RxJava Single or Completable. Partners are listed in one call and looked up one
 * at a time by a path segment. Partner authentication and point transfers are both posts.
 */
package com.altevik.android.data.api.servise_kt

import com.altevik.android.data.api.models_kt.transfer_points.PartnerAuthRequest
import com.altevik.android.data.api.models_kt.transfer_points.PointsPartnerDetailsResponse
import com.altevik.android.data.api.models_kt.transfer_points.PointsPartnerListResponse
import com.altevik.android.data.api.models_kt.transfer_points.TransferPointsRequest
import com.altevik.android.data.api.models_kt.transfer_points.TransferPointsResponse
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface TransferPointsApi {
    @Headers("Authorization: token for replace")
    @GET("points-transfer-service/api/v1/partners/{partner}")
    fun loadPartnerDetails(
        @Path("partner") partner: String,
    ): Single<PointsPartnerDetailsResponse>

    @Headers("Authorization: token for replace")
    @GET("points-transfer-service/api/v1/partners")
    fun loadPartners(): Single<List<PointsPartnerListResponse>>

    /**
     * As a Completable this call only reports success or failure, and any response body is
     * dropped.
     */
    @Headers("Authorization: token for replace")
    @POST("points-transfer-service/api/v1/authentications/{partner}")
    fun partnerAuth(
        @Path("partner") partner: String,
        @Body partnerAuthRequest: PartnerAuthRequest
    ): Completable

    /**
     * Unlike the other partner calls, the partner goes in the query string here, so the URL reads
     * points-transfer-service/api/v1/points-transfer?partner=X with the request object as the JSON
     * body.
     */
    @Headers("Authorization: token for replace")
    @POST("points-transfer-service/api/v1/points-transfer")
    fun transferPoints(
        @Query("partner") partner: String,
        @Body transferPointsRequest: TransferPointsRequest
    ): Single<TransferPointsResponse>



}
