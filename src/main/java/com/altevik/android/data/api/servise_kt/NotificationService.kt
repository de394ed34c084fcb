/*
 * Reads paged profile messages and tags, and marks notifications read or confirmed; each request
 * runs when its Rx type is subscribed.
 */
package com.altevik.android.data.api.servise_kt

import com.altevik.android.data.api.models_kt.notifications.NotificationTagResponse
import com.altevik.android.data.entity.NotificationEntity
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface NotificationService {
    /**
     * limit is always sent, while a null ts or tagCodes leaves that parameter out. Each list
     * element becomes its own parameter, so listOf("a", "b") yields tagCodes=a&tagCodes=b.
     */
    @GET("profile-service/profile/messages")
    @Headers("Authorization: token for replace")
    fun getNotifications(
        @Query("limit") limit: Int,
        @Query("ts") timeStamp: Long?,
        @Query("tagCodes") tagCodes: List<String>?
    ): Single<List<NotificationEntity>>

    @GET("profile-service/profile/tags")
    @Headers("Authorization: token for replace")
    fun getNotificationsTags(): Single<List<NotificationTagResponse>>

    /**
     * The Long id fills the path segment, so id 42 requests profile-service/profile/push/42.
     */
    @PUT("profile-service/profile/push/{id}")
    @Headers("Authorization: token for replace")
    fun readOfferNotification(@Path("id") id: Long): Completable

    /**
     * This is the only method here that declares no Authorization header.
     */
    @PUT("profile-service/notification_confirmation/{id}")
    fun reportNotificationReceive(@Path("id") id: String): Completable
}
