/*
 * Keeps one stored card record in Realm and exposes it, lets its balance be replaced, and lets the
 * balance be reduced by an amount. Both writes change the first stored card inside a transaction
 * and complete without doing anything when no card is stored.
 */
package com.altevik.android.data.db.source

import com.altevik.android.data.db.DbSourceManager
import com.altevik.android.data.entity.FishkaCardEntity
import com.altevik.android.domain.executor.PostExecutionThread
import io.reactivex.Completable
import io.reactivex.Single

class FishkaCardDbDataSource(postExecutionThread: PostExecutionThread,
                             dbSourceManager: DbSourceManager) :
        BaseDbDataSource<FishkaCardEntity>(postExecutionThread, dbSourceManager) {

    override fun getEntityClass(): Class<FishkaCardEntity> {
        return FishkaCardEntity::class.java
    }

    val fishkaCard: Single<FishkaCardEntity>
        get() = realm.map { realm -> validateResult(realm, realm.where(entityClass).findFirst()) }

    fun setBalance(balance: Float): Completable {
        return realm.flatMapCompletable { realm ->
            val entity = realm.where(entityClass).findFirst()
            if (entity != null) {
                realm.beginTransaction()
                entity.balance = balance
                realm.commitTransaction()
            }
            Completable.complete()
        }
    }

    /**
     * Example: balance 100.0 reduced by 25.5 gives 74.5. Nothing stops the balance from going
     * below zero.
     */
    fun reduceBalance(value: Float): Completable {
        return realm.flatMapCompletable { realm ->
            val entity = realm.where(entityClass).findFirst()
            if (entity != null) {
                realm.beginTransaction()
                entity.balance -= value
                realm.commitTransaction()
            }
            Completable.complete()
        }
    }
}
