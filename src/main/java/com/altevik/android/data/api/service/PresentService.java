/*
 * Single Retrofit call that fetches the gifts list from the offers service as PresentEntity items,
 * sent with the fixed Authorization header.
 */
package com.altevik.android.data.api.service;

import com.altevik.android.data.entity.PresentEntity;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Headers;

public interface PresentService {

    @GET("offers-service/gifts")
    @Headers(value = "Authorization: token for replace")
    Single<List<PresentEntity>> getPresents();

}
