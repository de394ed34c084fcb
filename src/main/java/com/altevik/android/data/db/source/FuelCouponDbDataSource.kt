/*
 * Stores fuel coupon entities through the shared base data source and reads them back sorted by a
 * position field. The save path fills that field in from list order, so a list saved as [a, b, c]
 * is read back as a, b, c.
 */
package com.altevik.android.data.db.source

import com.altevik.android.data.db.DbSourceManager
import com.altevik.android.data.entity.FuelCouponEntity
import com.altevik.android.domain.executor.PostExecutionThread
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

class FuelCouponDbDataSource(postExecutionThread: PostExecutionThread, dbSourceManager: DbSourceManager)
    : BaseDbDataSource<FuelCouponEntity>(postExecutionThread, dbSourceManager) {

    override fun getAll(): Single<List<FuelCouponEntity>> {
        return getAll { query -> query.sort("position") }
    }

    override fun getEntityClass(): Class<FuelCouponEntity> {
        return FuelCouponEntity::class.java
    }

    override fun getListOfObservable(): Observable<List<FuelCouponEntity>> {
         return getListOfObservable { query -> query.sort("position") }
    }

    override fun saveAndRemoveOther(fuelCouponEntities: MutableList<FuelCouponEntity?>?): Completable {
        // Null elements are skipped but still use up their index, so [a, null, c] gives a position
        // 0 and c position 2.
        fuelCouponEntities?.forEachIndexed { i, fuelCouponEntity -> fuelCouponEntity?.position = i }
        return super.saveAndRemoveOther(fuelCouponEntities)
    }

}
