/*
 * Retrofit interface with three JSON POST calls that all target the base URL itself ("."). They
 * differ only in how the reply is converted: a raw Gson JsonObject, a P2PEntity or a
 * PayLinkBaseResponse.
 */
package com.altevik.android.data.api.service;

import com.google.gson.JsonObject;
import com.altevik.android.data.entity.paylink.P2PEntity;
import com.altevik.android.data.entity.paylink.PayLinkBaseResponse;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface PayLinkService {

    /**
     * The body parameter is a String, so callers pass JSON that is already serialized.
     */
    @Headers("Content-Type: application/json")
    @POST(".")
    Single<JsonObject> payLink(@Body String json);

    @Headers("Content-Type: application/json")
    @POST(".")
    Single<P2PEntity> p2p(@Body String json);

    @Headers("Content-Type: application/json")
    @POST(".")
    Single<PayLinkBaseResponse> getSessionP2P(@Body String json);
}
