/*
 * Reads the info messages for an app version and a set of screens, and posts message statistics to
 * the profile service.
 */
package com.altevik.android.data.api.servise_kt

import com.google.gson.JsonObject
import com.altevik.android.data.api.models_kt.info.InfoMessageResponse
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface InfoMessagesApi {

    /**
     * Retrofit drops a query parameter whose value is null, so passing null leaves appVersion or
     * screens out of the URL.
     */
    @GET("infomessages/api/v3/user-info-messages")
    @Headers("Authorization: token for replace")
    fun getInfoMessages(
        @Query("appVersion") currentVersion: String?,
        @Query("screens") screens: String?
    ): Single<List<InfoMessageResponse>>

    /**
     * Omitting the argument from Kotlin posts an empty JSON object, and the Completable discards
     * any response body.
     */
    @POST("profile-service/info/message/statistic")
    @Headers("Authorization: token for replace")
    fun sendStatistic(@Body jsonParams: JsonObject? = JsonObject()): Completable
}
