/*
 * Stores online offers and reads back the top ones by priority, then name. Before saving, each
 * offer takes its partner's logo from the stored partners as its icon, so partners must be saved
 * before offers for icons to be filled in. The stored offers are then replaced as a whole in one
 * transaction. Reads copy offers out of the realm, so callers get detached objects.
 */
package com.altevik.android.data.db.source

import com.altevik.android.data.db.DbSourceManager
import com.altevik.android.data.entity.OnlinePartnerEntity
import com.altevik.android.data.entity.offer.OfferOnlineEntity
import com.altevik.android.domain.executor.PostExecutionThread
import io.reactivex.Completable
import io.reactivex.Single
import io.realm.Sort

class OfferOnlineDbDataSource(postExecutionThread: PostExecutionThread, dbSourceManager: DbSourceManager)
    : BaseDbDataSource<OfferOnlineEntity>(postExecutionThread, dbSourceManager) {

    override fun getEntityClass(): Class<OfferOnlineEntity> {
        return OfferOnlineEntity::class.java
    }

    fun getTopOffers(count: Int): Single<List<OfferOnlineEntity>> {
        return getRealm().map{realmInstance ->
            val sort = Sort.ASCENDING
            val results = realmInstance.where(getEntityClass()).sort("priority", sort, "name", sort).findAll()
            val offers: MutableList<OfferOnlineEntity> = ArrayList()
            // With 10 stored offers and count 3, only the first three are copied. With 2 stored
            // and count 3, both are copied. A count of 0 or below yields an empty list.
            if (results.size > count) {
                // Only the first count offers are copied out of the realm
                for (i in 0 until count) {
                    val offer = results[i]
                    if (offer != null) {
                        offers.add(realmInstance.copyFromRealm(offer))
                    }
                }
            } else {
                offers.addAll(realmInstance.copyFromRealm(results))
            }
            offers
        }
    }

    override fun saveAndRemoveOther(offerOnlineEntities: List<OfferOnlineEntity?>?): Completable {
        return getRealm().flatMapCompletable{realmInstance->
            val results = realmInstance.where(getEntityClass()).findAll()
            val partners = realmInstance.copyFromRealm(realmInstance.where(OnlinePartnerEntity::class.java).findAll())
            // Partner logos by partner id, used as icons of the offers
            val logos = HashMap<Any?, String?>()
            for (partner in partners) {
                // If two partners share an id, the logo of the later one wins.
                logos[partner.id] = partner.logo
            }
            if (offerOnlineEntities != null) {
                for (offer in offerOnlineEntities) {
                    if (offer != null) {
                        // An offer whose partner id matches no stored partner gets a null icon.
                        offer.partnerIcon = logos[offer.folPartnerId]
                    }
                }
            }
            realmInstance.beginTransaction()
            try {
                // All previously stored offers are deleted, not just those with matching ids, so
                // after commit the table holds exactly the new list.
                results.deleteAllFromRealm()
                if (offerOnlineEntities != null) {
                    realmInstance.insert(offerOnlineEntities)
                }
                realmInstance.commitTransaction()
            } catch (e: Throwable) {
                if (realmInstance.isInTransaction) realmInstance.cancelTransaction()
                throw e
            }
            Completable.complete()
        }
    }

}
