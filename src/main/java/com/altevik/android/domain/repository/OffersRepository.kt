/*
 * Declares the Rx contract for offers: fuel discounts, top offers limited by count, a filtered
 * list, general and private top lists, and activation by id.
 */
package com.altevik.android.domain.repository

import com.altevik.android.domain.model.offer.BaseOffer
import com.altevik.android.domain.model.offer.OfferFilter
import com.altevik.android.domain.model.offer.TopOffersModel
import com.altevik.android.domain.model.offer.fuel.AllFuelDiscounts

import io.reactivex.Completable
import io.reactivex.Single

interface OffersRepository {

    fun loadFuelDiscounts(): Single<AllFuelDiscounts>
    /**
     * Single<Any> carries no typed result for callers.
     */
    fun loadAllOffers(): Single<Any>
    fun getFuelDiscountOffers(): Single<AllFuelDiscounts>

    /**
     * count limits how many top offers come back; getTopOffers takes the same count.
     */
    fun loadTopOffers(count: Int): Single<TopOffersModel>

    fun getTopOffers(count: Int): Single<TopOffersModel>

    /**
     * The filter may be null.
     */
    fun getOffers(filter: OfferFilter?): Single<List<BaseOffer>>

    fun getTopGeneralOffers(count: Int): Single<TopOffersModel>

    fun getTopPrivateOffers(count: Int): Single<TopOffersModel>

    fun activateOffer(id: String?): Completable
}
