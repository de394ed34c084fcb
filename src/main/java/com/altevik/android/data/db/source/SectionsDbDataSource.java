/*
 * Data source for SectionsEntity rows with no queries of its own; all reading and writing comes
 * from the base class, aimed at SectionsEntity by getEntityClass.
 */
package com.altevik.android.data.db.source;

import com.altevik.android.data.db.DbSourceManager;
import com.altevik.android.data.entity.sections.SectionsEntity;
import com.altevik.android.domain.executor.PostExecutionThread;

import javax.inject.Inject;

public class SectionsDbDataSource extends BaseDbDataSource<SectionsEntity> {
    @Inject
    public SectionsDbDataSource(PostExecutionThread postExecutionThread, DbSourceManager dbSourceManager) {
        super(postExecutionThread, dbSourceManager);
    }

    @Override
    public Class<SectionsEntity> getEntityClass() {
        return SectionsEntity.class;
    }
}
