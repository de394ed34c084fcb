/*
 * Stores fuel type entities through the shared base data source. Each one is numbered by its list
 * index when saved, so reads sorted by position return them in the saved order.
 */
package com.altevik.android.data.db.source

import com.altevik.android.data.db.DbSourceManager
import com.altevik.android.data.entity.offer.FuelTypeEntity
import com.altevik.android.domain.executor.PostExecutionThread
import io.reactivex.Completable
import io.reactivex.Single

class FuelTypesDbDataSource(postExecutionThread: PostExecutionThread, dbSourceManager: DbSourceManager)
    : BaseDbDataSource<FuelTypeEntity>(postExecutionThread, dbSourceManager) {

    override fun getAll(): Single<List<FuelTypeEntity>> {
        return getAll { query -> query.sort("position") }
    }

    override fun getEntityClass(): Class<FuelTypeEntity> {
        return FuelTypeEntity::class.java
    }

    override fun saveAndRemoveOther(fuelTypeEntities: MutableList<FuelTypeEntity?>?): Completable {
        // A null list skips numbering and is handed to the base save unchanged.
        fuelTypeEntities?.forEachIndexed { i, fuelTypeEntity -> fuelTypeEntity?.position = i }
        return super.saveAndRemoveOther(fuelTypeEntities)
    }
}
