/*
 * Fetches the FAQ entries from the profile service as one list, sending the fixed Authorization
 * header.
 */
package com.altevik.android.data.api.service

import com.altevik.android.data.entity.FaqEntity
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Headers

interface  FaqService {
    @GET("profile-service/faq")
    @Headers(value = ["Authorization: token for replace"])
    fun getFaq(): Single<List<FaqEntity>>
}
