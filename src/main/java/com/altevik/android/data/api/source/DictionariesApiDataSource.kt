/*
 * Fetches reference data (partners, categories, settlements, partner addresses) and post-processes
 * three of the responses with the companion extensions before callers see them. Those three
 * methods return a nullable Single: when the service returns null, the safe call yields null
 * instead of an error Single. The extensions are internal, so other code in the module can call
 * them directly.
 */
package com.altevik.android.data.api.source

import com.altevik.android.data.api.models_kt.rewards.MarkerAndTagsResponse
import com.altevik.android.data.api.service.DictionariesService
import com.altevik.android.data.api.source.base.FishkaApiDataSource
import com.altevik.android.data.entity.OnlinePartnerCategoryEntity
import com.altevik.android.data.entity.OnlinePartnerEntity
import com.altevik.android.data.entity.PartnerAddressSyncEntity
import com.altevik.android.data.entity.PartnerEntity
import com.altevik.android.data.entity.RewardCategoryEntity
import com.altevik.android.data.entity.SettlementEntity
import io.reactivex.Single

class DictionariesApiDataSource(service: DictionariesService) :
    FishkaApiDataSource<DictionariesService>(service) {

    fun getPartners(): Single<List<PartnerEntity>>? =
        service.getPartners()?.map { it.assignPriority() }

    fun getRewardCategories(): Single<List<RewardCategoryEntity>> =
        service.getUpdatedRewardCategories()

    fun getPartnersCategory(): Single<List<OnlinePartnerCategoryEntity>> =
        service.getOnlinePartnersCategories()

    fun getMarkersAndTagsRewards(): Single<MarkerAndTagsResponse> =
        service.syncMarkersAndTagsRewards()

    fun getOnlinePartners(): Single<List<OnlinePartnerEntity>> =
        service.getOnlinePartners()

    fun getSettlements(regionId: Int): Single<List<String?>>? =
        service.getSettlements(regionId)
            ?.map { it.distinctSortedSettlements() }

    fun getUpdatedPartnersAddresses(timestamp: Long): Single<PartnerAddressSyncEntity>? =
        service.getUpdatedPartnersAddresses(timestamp)?.map { it.removeEmptyAddresses() }

    /**
     * distinctSortedSettlements dedupes names through a HashSet before sorting, so ["Lviv", null,
     * "Kyiv", "Lviv"] becomes ["Kyiv", "Lviv", null]. Natural String order is case-sensitive,
     * which puts uppercase letters before lowercase.
     */
    companion object {

        // Приоритет партнёра — его 0-based позиция в ответе сервера.
        internal fun <T : PartnerEntity?> List<T>.assignPriority(): List<T> {
            // Elements are mutated in place and the same list is returned. A null entry keeps its
            // index, so [A, null, B] gives A priority 0 and B priority 2.
            forEachIndexed { index, partner -> partner?.priority = index }
            return this
        }

        // Уникальные названия населённых пунктов по алфавиту, null — в конце.
        internal fun List<SettlementEntity?>.distinctSortedSettlements(): List<String?> =
            mapTo(HashSet()) { it?.name }
                .toMutableList()
                .sortedWith(compareBy(nullsLast(naturalOrder())) { it })

        // Убирает адреса с `lat == 0 && lon == 0`.
        internal fun PartnerAddressSyncEntity.removeEmptyAddresses(): PartnerAddressSyncEntity {
            // The list is edited in place, so addresses must be a mutable list. Null entries are
            // kept, and nothing happens when addresses itself is null.
            addresses?.removeIf { it != null && it.lat == 0.0 && it.lon == 0.0 }
            return this
        }
    }
}
