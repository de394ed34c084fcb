/*
 * Data source for RewardEntity rows; it adds no queries of its own and uses the base class's
 * operations, pointed at RewardEntity through getEntityClass.
 */
package com.altevik.android.data.db.source;

import com.altevik.android.data.db.DbSourceManager;
import com.altevik.android.data.entity.RewardEntity;
import com.altevik.android.domain.executor.PostExecutionThread;

import javax.inject.Inject;

public class RewardDbDataSource extends BaseDbDataSource<RewardEntity> {
    @Inject
    public RewardDbDataSource(PostExecutionThread postExecutionThread, DbSourceManager dbSourceManager) {
        super(postExecutionThread, dbSourceManager);
    }

    @Override
    public Class<RewardEntity> getEntityClass() {
        return RewardEntity.class;
    }
}
