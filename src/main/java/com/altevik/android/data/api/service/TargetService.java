/*
 * Retrofit call that GETs the profile target and emits it once as a TargetEntity, with the fixed
 * Authorization header.
 */
package com.altevik.android.data.api.service;

import com.altevik.android.data.entity.TargetEntity;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Headers;

public interface TargetService {

    @GET("profile-service/profile/target")
    @Headers(value = "Authorization: token for replace")
    Single<TargetEntity> getTarget();

}
