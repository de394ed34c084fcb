/*
 * Exposes the new-offers request of NewOfferApi as a Single, passing the service result through
 * unchanged.
 */
package com.altevik.android.data.api.sorce_kt

import com.altevik.android.data.api.models_kt.offer.OfferNewApiModel
import com.altevik.android.data.api.servise_kt.NewOfferApi
import com.altevik.android.data.api.source.base.FishkaApiDataSource
import io.reactivex.Single

class OfferRemoteSource(api: NewOfferApi) :
    FishkaApiDataSource<NewOfferApi>(api) {
    fun getNewOffers(): Single<ArrayList<OfferNewApiModel>> = service.getNewOffers()
}
