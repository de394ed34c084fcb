/*
 * Fetches segments and posts report items and push-delivery receipts to the statistics and profile
 * services, each request running when its Single is subscribed.
 */
package com.altevik.android.data.api.servise_kt

import com.altevik.android.data.fenronor.models.FenronorSegmentBean
import com.altevik.android.data.fenronor.models.PushDeliveredBean
import com.altevik.android.data.fenronor.models.ReportItem
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST

interface FenronorApi {

    @GET("/statistics-service/api/v3/fenronor-custom-micro-segments")
    @Headers("Authorization: token for replace")
    fun getFenronorSegments(): Single<List<FenronorSegmentBean>>

    /**
     * The list is serialized as a JSON array. The result is typed Any, so no response model is
     * bound, and the same holds for sendMicroMoment.
     */
    @POST("/statistics-service/api/v3/fenronor-static-data-enrichment-segments")
    @Headers("Authorization: token for replace")
    fun sendStaticReport(@Body reportItems: List<ReportItem>): Single<Any>

    /**
     * Unlike the three other paths, this one has no leading slash, so Retrofit resolves it
     * relative to the base URL's path instead of the host root.
     */
    @POST("profile-service/api/v1/fenronor_notifications")
    @Headers("Authorization: token for replace")
    fun onPushDelivered(@Body pushDelivered: PushDeliveredBean): Single<PushDeliveredBean>

    @POST("/statistics-service/api/v3/fenronor-dynamic-data-enrichment-segments")
    @Headers("Authorization: token for replace")
    fun sendMicroMoment(@Body microMoment: List<ReportItem>): Single<Any>
}
