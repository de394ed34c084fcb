/*
 * Declares one Retrofit GET that loads the widget info from the profile service as an RxJava
 * Single.
 */
package com.altevik.android.data.api.servise_kt

import com.altevik.android.data.api.models_kt.widgets.WidgetInfoResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Headers

interface WidgetsApi {
    @Headers("Authorization: token for replace")
    @GET("profile-service/api/v1/widgets")
    fun getWidgetsInfo(): Single<WidgetInfoResponse>
}
