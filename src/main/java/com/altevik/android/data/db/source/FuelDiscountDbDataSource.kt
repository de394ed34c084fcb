/*
 * Keeps personal fuel discounts, and the nested group, item, text and value entities they hold, in
 * the realm. Reads pass every stored discount, unsorted, to validateResult. A save swaps the
 * contents of all seven tables for the new list inside one transaction, so a committed save leaves
 * no old discounts or nested rows beside the new ones.
 */
package com.altevik.android.data.db.source

import com.altevik.android.data.db.DbSourceManager
import com.altevik.android.data.entity.offer.fuel.GroupEntity
import com.altevik.android.data.entity.offer.fuel.GroupValueEntity
import com.altevik.android.data.entity.offer.fuel.ItemEntity
import com.altevik.android.data.entity.offer.fuel.ItemValueEntity
import com.altevik.android.data.entity.offer.fuel.PersonalDiscountEntity
import com.altevik.android.data.entity.offer.fuel.TextValueEntity
import com.altevik.android.data.entity.offer.fuel.ValueEntity
import com.altevik.android.domain.executor.PostExecutionThread
import io.reactivex.Completable
import io.reactivex.Single

class FuelDiscountDbDataSource(postExecutionThread: PostExecutionThread?, dbSourceManager: DbSourceManager)
    : BaseDbDataSource<PersonalDiscountEntity>(postExecutionThread, dbSourceManager) {

    override fun getAll(): Single<List<PersonalDiscountEntity>> {
        return getRealm().map{ realmInstance -> validateResult(realmInstance, realmInstance.where(getEntityClass()).findAll()) }
    }

    override fun getEntityClass(): Class<PersonalDiscountEntity> {
        return PersonalDiscountEntity::class.java
    }

    override fun saveAndRemoveOther(discounts: MutableList<PersonalDiscountEntity>?): Completable {
        return getRealm().flatMapCompletable{ realmInstance ->
            // Discounts and all their nested values are replaced as a whole
            realmInstance.beginTransaction()
            try {
            // Whole classes are cleared, not only the rows reachable from old discounts, so any
            // other row of these nested types is removed too.
            realmInstance.delete(getEntityClass())
            realmInstance.delete(TextValueEntity::class.java)
            realmInstance.delete(ItemValueEntity::class.java)
            realmInstance.delete(ItemEntity::class.java)
            realmInstance.delete(GroupValueEntity::class.java)
            realmInstance.delete(GroupEntity::class.java)
            realmInstance.delete(ValueEntity::class.java)
            realmInstance.insert(discounts)
            realmInstance.commitTransaction()
            } catch (e: Throwable) {
                // On any failure the open transaction is rolled back, which leaves the previous
                // discounts in place, and the error is rethrown so the returned Completable fails.
                // The isInTransaction check avoids cancelling when no transaction is open.
                if (realmInstance.isInTransaction) realmInstance.cancelTransaction()
                throw e
            }
            Completable.complete()
        }
    }

}
