/*
 * Requests a full URL supplied by the caller and returns a list of strings.
 */
package com.altevik.android.data.api.service

import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Url

interface AdmitadService {

    @GET
    fun getNewUrl(@Url oldUrl: String?): Single<List<String>>
}
