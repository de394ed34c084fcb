/*
 * Fetches offers as a Single of a mutable java.util.ArrayList of OfferNewApiModel; the request is
 * sent on subscription.
 */
package com.altevik.android.data.api.servise_kt

import com.altevik.android.data.api.models_kt.offer.OfferNewApiModel
import io.reactivex.Single
import java.util.ArrayList
import retrofit2.http.GET
import retrofit2.http.Headers

interface NewOfferApi {

    @GET("offers-service/api/v2/offers")
    @Headers("Authorization: token for replace")
    fun getNewOffers(): Single<ArrayList<OfferNewApiModel>>
}
