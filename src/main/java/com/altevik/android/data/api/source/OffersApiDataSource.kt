/*
 * Passes the old offer list, fuel discounts and offer activation straight through to the offers
 * service; the class and every method are open, so subclasses may override any of them.
 */
package com.altevik.android.data.api.source

import com.altevik.android.data.api.service.OffersService
import com.altevik.android.data.api.source.base.FishkaApiDataSource
import com.altevik.android.data.entity.offer.AllOffersEntity
import com.altevik.android.data.entity.offer.fuel.FuelDiscountsResponse
import io.reactivex.Completable
import io.reactivex.Single

open class OffersApiDataSource(service: OffersService)
    : FishkaApiDataSource<OffersService>(service) {

    open fun getOldAllOffers(): Single<AllOffersEntity> {
        // Always calls getAllOffers with the fixed flags true and false.
        return service.getAllOffers(true, false)
    }

    open fun getFuelDiscounts(): Single<FuelDiscountsResponse> {
        return service.getFuelDiscounts()
    }

    open fun activateOffer(id: String): Completable {
        // Completion or error comes from the service's Completable unchanged.
        return service.activateOffer(id)
    }
}
