package com.altevik.android.data.repository

import com.altevik.android.common.prefs.SharedPrefsDataManager
import com.altevik.android.data.api.source.DictionariesApiDataSource
import com.altevik.android.data.db.source.PartnerAddressDbDataSource
import com.altevik.android.data.db.source.PartnerDbDataSource
import com.altevik.android.data.entity.PartnerAddressEntity
import com.altevik.android.data.entity.PartnerEntity
import com.altevik.android.data.entity.mapper.PartnerAddressDataMapper
import com.altevik.android.data.repository.base.BaseDataRepository
import com.altevik.android.domain.model.PartnerAddressModel
import com.altevik.android.domain.repository.PartnersAddressesRepository

import io.reactivex.Completable
import io.reactivex.Single

import timber.log.Timber

class PartnersAddressesRepositoryImpl constructor(
    mapper: PartnerAddressDataMapper,
    apiDataSource: DictionariesApiDataSource,
    dbDataSource: PartnerAddressDbDataSource,
    sharedPrefsDataManager: SharedPrefsDataManager,
    private val partnerDbDataSource: PartnerDbDataSource
): BaseDataRepository<
        PartnerAddressEntity,
        PartnerAddressModel,
        PartnerAddressDbDataSource,
        DictionariesApiDataSource>(
    mapper, apiDataSource, dbDataSource, sharedPrefsDataManager), PartnersAddressesRepository {

    /**
     * With the flag set, keeps only addresses whose partnerId is among the ids from
     * getPartners(false, intArrayOf(0, 3)). Without it, every cached address is returned.
     */
    override fun getPartnerAddresses(onlyForVisiblePartners: Boolean): Single<List<PartnerAddressModel>> {
        return dbDataSource.getAddresses()
            .map { partnersAddresses ->
                val mutablePartnersAddresses = partnersAddresses.toMutableList()
                // Filtering works on a copy made by toMutableList, so the list emitted by
                // dbDataSource is never modified. blockingGet makes this map wait for the partner
                // query on its own thread.
                if (onlyForVisiblePartners) {
                    // Drop addresses whose partner is not among the visible partners
                    partnerDbDataSource.getPartners(false, intArrayOf(0, 3))
                        .blockingGet()
                        .map(PartnerEntity::getId)
                        .apply { mutablePartnersAddresses.removeAll { partnerAddress -> !contains(partnerAddress.partnerId) } }
                }

                mutablePartnersAddresses
            }
            .map(mapper::transformFrom)
    }

    /**
     * rewardDeliveryEnabled must match exactly, so false keeps only addresses without reward
     * delivery. A null district matches every district. Null models are dropped before filtering.
     */
    override fun getPartnerAddressesByPartnerIdAndDistrict(
        partnerId: String?,
        district: String?,
        rewardDeliveryEnabled: Boolean
    ): Single<List<PartnerAddressModel>> {
        return dbDataSource.getAddressesById(partnerId)
            .map { partnersAddresses ->
                mapper.transformFrom(partnersAddresses)
                    ?.filterNotNull()
                    ?.filter { partnerAddressModel ->
                        rewardDeliveryEnabled == partnerAddressModel.isRewardDeliveryEnabled &&
                                (district == null || district == partnerAddressModel.district)
                    }
            }
    }

    override fun syncAddressesByMillis(): Completable {
        // A null source call becomes an error Completable rather than a thrown exception.
        Timber.d("syncAddressesByMillis called")
        // Request changes starting one hour before the last sync time
        return apiDataSource.getUpdatedPartnersAddresses(
            sharedPrefsManager.getAddressesSyncTime().minus(3600000)
        )?.flatMapCompletable {
            // The sync time is stored only after syncAddresses completes, so a failed write
            // leaves the previous sync time in place.
            val syncTime = it.syncTime
            dbDataSource.syncAddresses(it.addresses)
                .doOnComplete { sharedPrefsManager.setAddressesSyncTime(syncTime) }
        } ?: Completable.error(NullPointerException("getUpdatedPartnersAddresses returned null"))
    }

    override fun updateDistance(lat: Double, lng: Double): Completable {
        return dbDataSource.updateDistance(lat, lng)
    }
}
