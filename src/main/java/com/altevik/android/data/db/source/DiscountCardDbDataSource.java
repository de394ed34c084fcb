/*
 * Binds the generic Realm data source to DiscountCardEntity, so every inherited read, write and
 * live query acts on that table. Dagger builds it through the injected constructor.
 */
package com.altevik.android.data.db.source;

import com.altevik.android.data.db.DbSourceManager;
import com.altevik.android.data.entity.discount.DiscountCardEntity;
import com.altevik.android.domain.executor.PostExecutionThread;

import javax.inject.Inject;

public class DiscountCardDbDataSource extends BaseDbDataSource<DiscountCardEntity> {

    @Inject
    public DiscountCardDbDataSource(PostExecutionThread postExecutionThread, DbSourceManager dbSourceManager) {
        super(postExecutionThread, dbSourceManager);
    }

    @Override
    public Class<DiscountCardEntity> getEntityClass() {
        return DiscountCardEntity.class;
    }
}
