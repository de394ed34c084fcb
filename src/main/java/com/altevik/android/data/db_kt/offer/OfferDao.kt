/*
 * Declares the offer queries on top of the generic BaseDao operations. Callers supply the current
 * time and the row count as arguments, so the queries themselves read no clock. Single lookups are
 * returned as a Flow, list reads as RxJava Singles, and writes as Completables.
 */
package com.altevik.android.data.db_kt.offer

import com.altevik.android.data.db_kt.base.BaseDao

import io.reactivex.Completable
import io.reactivex.Single

import kotlinx.coroutines.flow.Flow

interface OfferDao : BaseDao<NewOfferEntity> {
    fun getById(offerId: String): Flow<NewOfferEntity?>

    fun getOfferByCount(currentDate: Long, count: Int): Single<List<NewOfferEntity>>

    fun getTopGeneralOffers(currentDate: Long, count: Int): Single<List<NewOfferEntity>>

    fun getTopPrivateOffers(currentDate: Long, count: Int): Single<List<NewOfferEntity>>

    fun getAllByPartnerId(partnerId: String): Single<List<NewOfferEntity>>

    fun getAllSingle(currentDate: Long): Single<List<NewOfferEntity>>

    /**
     * Unlike clearAllCompletable, this returns nothing, so it does its work on the calling thread.
     */
    fun clearAll()

    fun clearAllCompletable(): Completable

    fun setActivated(offerId: String, accepted: Boolean): Completable
}
