/*
 * Declares partner-address access: a sync, a read, a filtered lookup and a distance refresh.
 */
package com.altevik.android.domain.repository

import com.altevik.android.domain.model.PartnerAddressModel

import io.reactivex.Completable
import io.reactivex.Single

interface PartnersAddressesRepository {

    fun syncAddressesByMillis(): Completable

    /**
     * onlyForVisiblePartners is passed to the implementation as a filter flag.
     */
    fun getPartnerAddresses(onlyForVisiblePartners: Boolean): Single<List<PartnerAddressModel>>

    fun getPartnerAddressesByPartnerIdAndDistrict(
            partnerId: String?,
            district: String?,
            rewardDeliveryEnabled: Boolean
    ): Single<List<PartnerAddressModel>>

    /**
     * Takes raw coordinates and returns only completion, so updated distances must be read through
     * the getters.
     */
    fun updateDistance(lat: Double, lng: Double): Completable
}
