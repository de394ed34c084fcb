/*
 * Binds BaseDbDataSource to RewardCategoryEntity by returning that class from getEntityClass(). It
 * has no queries or writes of its own and is built by injection from a post-execution thread and a
 * DbSourceManager.
 */
package com.altevik.android.data.db.source;

import com.altevik.android.data.db.DbSourceManager;
import com.altevik.android.data.entity.RewardCategoryEntity;
import com.altevik.android.domain.executor.PostExecutionThread;

import javax.inject.Inject;

public class RewardCategoryDbDataSource extends BaseDbDataSource<RewardCategoryEntity> {

    @Inject
    public RewardCategoryDbDataSource(PostExecutionThread postExecutionThread, DbSourceManager dbSourceManager) {
        super(postExecutionThread, dbSourceManager);
    }

    @Override
    public Class<RewardCategoryEntity> getEntityClass() {
        return RewardCategoryEntity.class;
    }
}
