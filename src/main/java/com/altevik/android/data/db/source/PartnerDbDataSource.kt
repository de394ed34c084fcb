/*
 * Keeps partner rows in Realm and uses them to fill in offers. addPartners copies all stored
 * partners out of Realm and builds an id list and an id-to-logo map. It then cuts each offer's
 * partnerIds down to stored partners and sets matching partnerIcons. getPartners filters by
 * visibility and, on request, drops partners with neither a distance nor an address.
 * saveAndRemoveOther replaces the stored set in one transaction: it deletes partners missing from
 * the new list along with their point schemas, and keeps the stored distance of partners that
 * remain. updateNearbyPartnersDistance writes distances from a map keyed by partner id.
 */
package com.altevik.android.data.db.source

import com.altevik.android.data.db.DbSourceManager
import com.altevik.android.data.db_kt.offer.NewOfferEntity
import com.altevik.android.data.entity.PartnerAddressEntity
import com.altevik.android.data.entity.PartnerEntity
import com.altevik.android.data.entity.PointSchemaEntity
import com.altevik.android.domain.executor.PostExecutionThread

import io.reactivex.Completable
import io.reactivex.Single
import io.realm.RealmObject

class PartnerDbDataSource(postExecutionThread: PostExecutionThread, dbSourceManager: DbSourceManager) : BaseDbDataSource<PartnerEntity>(postExecutionThread, dbSourceManager) {

    override fun getEntityClass(): Class<PartnerEntity> {
        return PartnerEntity::class.java
    }


    /**
     * Changes the given offers in place and emits that same list. Offers whose partnerIds are null
     * or empty are left untouched, partnerIcons included.
     */
    fun addPartners(offerEntities: List<NewOfferEntity>): Single<List<NewOfferEntity>> {
        return getRealm().toMaybe().flatMapSingle {
            val partners = it.copyFromRealm(it.where(PartnerEntity::class.java).findAll())
            val partnerIds = mutableListOf<String>()
            val icons = HashMap<String, String>()
            fillPartners(partners, partnerIds, icons)
            offerEntities.forEach {
                if (!it.partnerIds.isNullOrEmpty()) {
                    filterNotExistedIds(partnerIds, it)
                    addPartnerIcons(icons, it)
                }
            }
            Single.just(offerEntities)
        }
    }


    fun getPartners(onlyWithAddresses: Boolean, visibility: IntArray?): Single<List<PartnerEntity>> {
        return getRealm().map {
            var items = validateResult(it, it.where(getEntityClass()).findAll())
            items = items.toMutableList()
            // A null or empty array turns the filter off. With visibility [1, 3], a partner with
            // visibility 2 matches no entry and is removed.
            if (visibility != null && visibility.isNotEmpty()) {
                var i = 0
                while (i < items.size) {
                    val item = items[i]
                    var isExist = false
                    var t = 0
                    while (t < visibility.size) {
                        if (visibility[t] == item.visibility) {
                            isExist = true
                        }
                        t++
                    }
                    if (!isExist) {
                        // Decrementing here cancels the i++ below, so the element that moves into
                        // slot i is checked next.
                        items.removeAt(i--)
                    }
                    i++
                }
            }
            if (onlyWithAddresses) {
                var i = 0
                while (i < items.size) {
                    val item = items[i]
                    // A partner is dropped only if its distance is still -1 and no address row has
                    // its id. A partner with a distance is kept even when it has no addresses.
                    if (item.distance == -1L && it.where(PartnerAddressEntity::class.java)
                                    .equalTo("partnerId", item.id)
                                    .findFirst() == null) {
                        items.removeAt(i--)
                    }
                    i++
                }
            }
            items
        }
    }

    /**
     * The query does not filter on removed or hidden, so an address that is removed or hidden
     * still counts.
     */
    fun hasAtLeastOneAddress(partnerId: String?): Single<Boolean> {
        return getRealm().map {
            var address = it.where(PartnerAddressEntity::class.java)
                    .equalTo("partnerId", partnerId)
                    .findFirst()
            address != null
        }
    }

    override fun saveAndRemoveOther(partnerEntities: List<PartnerEntity?>?): Completable {
        return getRealm().flatMapCompletable { realm ->
            val old = realm.where(getEntityClass()).findAll()
            realm.beginTransaction()
            // A null or empty list deletes every partner and every PointSchemaEntity row, not only
            // the rows linked to partners.
            if (partnerEntities.isNullOrEmpty()) {
                realm.delete(getEntityClass())
                realm.delete(PointSchemaEntity::class.java)
            } else {
                old.forEach {
                    // A stored partner whose id is not in the new list is deleted. Its deposit and
                    // withdraw schemas are deleted first, since Realm does not cascade deletes.
                    val item = findPartner(it.id, partnerEntities.filterNotNull())
                    if (item == null) {
                        it.depositPointSchemas?.deleteAllFromRealm()
                        it.withdrawPointSchemas?.deleteAllFromRealm()
                        RealmObject.deleteFromRealm(it)
                    }
                }
                partnerEntities.forEach {
                    it?.let {
                        // Looks up the managed rows that are still stored; only the partners
                        // missing from the new list were deleted above.
                        val oldItem = findPartner(it.id, old)
                        if (oldItem == null) {
                            realm.insertOrUpdate(it)
                        } else {
                            // The incoming entity takes the stored distance. The old schemas are
                            // deleted so the upsert leaves only the incoming entity's schemas
                            // rather than both sets.
                            it.distance = oldItem.distance
                            oldItem.depositPointSchemas?.deleteAllFromRealm()
                            oldItem.withdrawPointSchemas?.deleteAllFromRealm()
                            realm.insertOrUpdate(it)
                        }
                    }
                }
            }
            realm.commitTransaction()
            Completable.complete()
        }
    }

    /**
     * Partners with no entry in the map keep their current distance.
     */
    fun updateNearbyPartnersDistance(distances: HashMap<String, Long>): Completable {
        return getRealm().flatMapCompletable {
            val partners = it.where(getEntityClass()).findAll()
            it.beginTransaction()
            partners.forEach { partner ->
                val distance = distances[partner.id]
                if (distance != null) {
                    partner.distance = distance
                }
            }
            it.commitTransaction()
            Completable.complete()
        }
    }


    /**
     * Takes out of the offer's own list any id that is not stored, so [a, x] checked against
     * stored [a, b] becomes [a].
     */
    private fun filterNotExistedIds(partnerIds: List<String>, offer: NewOfferEntity) {
        val notExistedIds = mutableListOf<String>()
        offer.partnerIds?.forEach {
            if (!partnerIds.contains(it)) {
                notExistedIds.add(it)
            }
        }
        offer.partnerIds?.removeAll(notExistedIds)
    }

    /**
     * Icons follow the order of the remaining ids. An id with no logo entry is skipped, so the
     * icon list can be shorter than partnerIds.
     */
    private fun addPartnerIcons(icons: HashMap<String, String>, offer: NewOfferEntity) {
        val partnerIcons = arrayListOf<String>()
        offer.partnerIds?.forEach {
            val icon = icons[it]
            if(icon != null){
                partnerIcons.add(icon)
            }
        }
        offer.partnerIcons = partnerIcons
    }

    /**
     * Fills both outputs in one pass. If an id appears twice, its later logo overwrites the
     * earlier one.
     */
    private fun fillPartners(partners: List<PartnerEntity>,
                             partnerIds: MutableList<String>,
                             icons: HashMap<String, String>) {
        partners.forEach {
            partnerIds.add(it.id)
            icons[it.id] = it.logo
        }
    }

    /**
     * Linear scan that returns the first partner with an equal id, or null when none matches.
     */
    private fun findPartner(id: String, partners: List<PartnerEntity>): PartnerEntity? {
        for (i in partners.indices) {
            val partner = partners[i]
            if (partner.id == id) {
                return partner
            }
        }
        return null
    }
}
