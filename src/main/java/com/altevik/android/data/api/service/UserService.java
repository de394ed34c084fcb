/*
 * Retrofit calls for the signed-in user: token refresh, profile, two feature lists from different
 * services, logout and a rewards event. refreshToken is the only method without the fixed
 * Authorization header.
 */
package com.altevik.android.data.api.service;

import com.google.gson.JsonObject;
import com.altevik.android.data.entity.FeatureItem;
import com.altevik.android.data.entity.FeaturesEntity;
import com.altevik.android.data.entity.RefreshTokenEntity;
import com.altevik.android.data.entity.UserEntity;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface UserService {

    @POST("auth-service/login_refresh_token")
    Single<RefreshTokenEntity> refreshToken(@Body JsonObject jsonObject);

    @GET("profile-service/profile")
    @Headers(value = "Authorization: token for replace")
    Single<UserEntity> getUser();

    @GET("profile-service/api/v1/features")
    @Headers(value = "Authorization: token for replace")
    Single<FeaturesEntity> getFeatures();

    /**
     * Feature items come as a list from the accounts service, while getFeatures returns one object
     * from the profile service.
     */
    @GET("accounts/api/v2/features")
    @Headers(value = "Authorization: token for replace")
    Single<List<FeatureItem>> getFeatureItems();

    @POST("auth-service/logout")
    @Headers(value = "Authorization: token for replace")
    Completable logout(@Body JsonObject jsonObject);

    /**
     * Both logout overloads hit the same path: this one posts with no body, and the other sends a
     * JsonObject.
     */
    @POST("auth-service/logout")
    @Headers(value = "Authorization: token for replace")
    Completable logout();

    /**
     * Posts a JsonObject to the rewards events endpoint, reporting only success or error.
     */
    @POST("rewards-service/api/v1/events")
    @Headers(value = "Authorization: token for replace")
    Completable sendFreeCoffee(@Body JsonObject jsonObject);
}
