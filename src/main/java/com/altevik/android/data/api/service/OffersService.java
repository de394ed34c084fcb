/*
 * Retrofit endpoints of the offers service that return RxJava types. They list offers filtered by
 * two flags, activate one offer by id, and fetch fuel discounts.
 */
package com.altevik.android.data.api.service;

import com.altevik.android.data.entity.offer.AllOffersEntity;
import com.altevik.android.data.entity.offer.fuel.FuelDiscountsResponse;

import io.reactivex.Completable;
import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface OffersService {

    /**
     * Both flags are always sent as query parameters, as true or false.
     */
    @GET("offers-service/offer/all")
    @Headers(value = "Authorization: token for replace")
    Single<AllOffersEntity> getAllOffers(@Query("gift") boolean gift,
                                         @Query("personal_dsc") boolean personalDsc);

    /**
     * POST with no body, where the offer id travels only in the path. Completable reports just
     * success or error.
     */
    @POST("offers-service/offer/{id}")
    @Headers(value = "Authorization: token for replace")
    Completable activateOffer(@Path("id") String id);

    /**
     * Uses a versioned path under the same service and emits one response object.
     */
    @GET("offers-service/api/v6/personal_discounts")
    @Headers(value = "Authorization: token for replace")
    Single<FuelDiscountsResponse> getFuelDiscounts();

}
