/*
 * Retrofit interface for the promo code endpoints: one POST adds a code sent as a JSON body, one
 * GET lists codes; each call returns a Single emitting the parsed response or an error.
 */
package com.altevik.android.data.api.service;

import com.google.gson.JsonObject;
import com.altevik.android.data.entity.AddPromocodeResponse;
import com.altevik.android.data.entity.PromocodeEntity;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface PromocodesService
{
    @POST("offers-service/promocodes")
    @Headers({"Authorization: token for replace"})
    Single<AddPromocodeResponse> addPromoCode(@Body JsonObject promoCode);

    @GET("profile-service/profile/promocodes")
    @Headers({"Authorization: token for replace"})
    Single<List<PromocodeEntity>> getPromocodes();
}
