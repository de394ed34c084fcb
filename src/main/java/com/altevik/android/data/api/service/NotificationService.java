/*
 * Declares the Retrofit endpoints for notifications, each returned as an RxJava type so the
 * request runs on subscription: fetching the message list with free-form query parameters, marking
 * a pushed offer by numeric id, and confirming receipt by string id.
 */
package com.altevik.android.data.api.service;

import com.altevik.android.data.entity.NotificationEntity;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

public interface NotificationService {

    @Headers({"Authorization: token for replace"})
    @GET("profile-service/profile/messages")
    Single<List<NotificationEntity>> getNotifications(@QueryMap Map<String,Object> pushType);

    @Headers({"Authorization: token for replace"})
    @PUT("profile-service/profile/push/{id}")
    Completable readOfferNotification(@Path("id") long id);

    /**
     * Unlike the two calls above, this confirmation carries no Authorization header.
     */
    @PUT("profile-service/notification_confirmation/{id}")
    Completable reportNotificationReceive(@Path("id") String id);
}
