/*
 * Binds BaseDbDataSource to OrderEntity and adds nothing else, so all order storage behaviour
 * comes from the base class.
 */
package com.altevik.android.data.db.source;

import com.altevik.android.data.db.DbSourceManager;
import com.altevik.android.data.entity.OrderEntity;
import com.altevik.android.domain.executor.PostExecutionThread;

public class OrderDbDataSource extends BaseDbDataSource<OrderEntity> {

    public OrderDbDataSource(PostExecutionThread postExecutionThread, DbSourceManager dbSourceManager) {
        super(postExecutionThread, dbSourceManager);
    }

    @Override
    public Class<OrderEntity> getEntityClass() {
        return OrderEntity.class;
    }
}
