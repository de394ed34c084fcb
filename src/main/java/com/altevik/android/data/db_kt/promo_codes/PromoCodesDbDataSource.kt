/*
 * Stores promo codes in Realm through the base data source. Each public method first obtains a
 * Realm from getRealm() as a Single, then either maps it to query results or flatMaps it to a
 * write. Writes run synchronously inside executeTransaction within that lambda, and then return an
 * already-completed Completable. Reads filter on the string field type by the enum's name.
 */
package com.altevik.android.data.db_kt.promo_codes

import com.altevik.android.data.db.DbSourceManager
import com.altevik.android.data.db.source.BaseDbDataSource
import com.altevik.android.data.entity.promo_codes.PromocodeEntity
import com.altevik.android.domain.executor.PostExecutionThread
import com.altevik.android.domain.model_kt.promo_codes.PromoCodeType

import io.reactivex.Completable
import io.reactivex.Single
import io.realm.Realm

class PromoCodesDbDataSource(
    postExecutionThread: PostExecutionThread,
    dbSourceManager: DbSourceManager?
) : BaseDbDataSource<PromocodeEntity>(postExecutionThread, dbSourceManager) {

    /**
     * Also used by updateUsedStateInRealm to pick the queried table.
     */
    override fun getEntityClass(): Class<PromocodeEntity> = PromocodeEntity::class.java

    /**
     * Results are detached copies from copyFromRealm, so changes to them do not reach the
     * database.
     */
    fun getPromoCodes(type: PromoCodeType): Single<List<PromocodeEntity>> =
        getRealm()
            .map{ realm ->
                queryPromoCodesByType(type, realm)
            }

    fun replaceByType(type: PromoCodeType, newItems: List<PromocodeEntity>): Completable =
        getRealm()
            .flatMapCompletable { realm ->
                replaceByTypeInRealm(type, newItems, realm)
            }

    fun updateUsedState(promoCodeId: String, used: Boolean): Completable =
        getRealm()
            .flatMapCompletable { realm ->
                updateUsedStateInRealm(promoCodeId, used, realm)
            }

    private fun updateUsedStateInRealm(
        promoCodeId: String,
        used: Boolean,
        realm: Realm
    ): Completable {
        // If no row has this promoCodeId, findFirst gives null, nothing is written, and the
        // Completable still completes. An exception thrown by the transaction surfaces through
        // flatMapCompletable as an error.
        realm.executeTransaction {
            realm.where(getEntityClass())
                .equalTo("promoCodeId", promoCodeId)
                .findFirst()
                ?.apply {
                    this.used = used
                }
        }
        return Completable.complete()
    }

    companion object{
        /**
         * The type is matched by PromoCodeType.name, so stored rows must carry exactly the enum
         * constant's name to be found.
         */
        private fun queryPromoCodesByType(type: PromoCodeType, realm: Realm): List<PromocodeEntity> =
            realm.where(PromocodeEntity::class.java)
                .equalTo("type", type.name)
                .findAll()
                .let { realm.copyFromRealm(it) }

        private fun replaceByTypeInRealm(
            type: PromoCodeType,
            newItems: List<PromocodeEntity>,
            realm: Realm
        ): Completable {
            // Drops every stored promo code of this type before inserting the new set
            realm.executeTransaction {
                // The delete and insert share one transaction, so if the insert throws, Realm
                // cancels the transaction and the deleted rows remain. For example, 3 stored codes
                // of a type replaced by a list of 2 leave just those 2.
                realm.where(PromocodeEntity::class.java)
                    .equalTo("type", type.name)
                    .findAll()
                    .deleteAllFromRealm()

                realm.insertOrUpdate(newItems)
            }
            return Completable.complete()
        }
    }
}
