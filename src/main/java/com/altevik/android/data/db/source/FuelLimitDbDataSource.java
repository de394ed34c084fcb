/*
 * Points BaseDbDataSource at FuelPersonalLimitEntity so its shared storage code operates on
 * personal fuel limits; the class adds no behaviour of its own.
 */
package com.altevik.android.data.db.source;

import com.altevik.android.data.db.DbSourceManager;
import com.altevik.android.data.entity.fuel_limit.FuelPersonalLimitEntity;
import com.altevik.android.domain.executor.PostExecutionThread;

import io.reactivex.Completable;

import java.util.List;

public class FuelLimitDbDataSource extends BaseDbDataSource<FuelPersonalLimitEntity> {

    public FuelLimitDbDataSource(PostExecutionThread postExecutionThread, DbSourceManager dbSourceManager) {
        super(postExecutionThread, dbSourceManager);
    }

    /**
     * The override only forwards to the base version with the same list, so saving and removal
     * follow BaseDbDataSource exactly.
     */
    @Override
    public Completable saveAndRemoveOther(List<FuelPersonalLimitEntity> elements) {
        return super.saveAndRemoveOther(elements);
    }

    @Override
    public Class<FuelPersonalLimitEntity> getEntityClass() {
        return FuelPersonalLimitEntity.class;
    }
}
