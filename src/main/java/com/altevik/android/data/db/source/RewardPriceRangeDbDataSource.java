/*
 * Data source for RewardPriceRangeEntity that adds getFirst, returning the first stored range or a
 * fallback range whose min and max are both -1.
 */
package com.altevik.android.data.db.source;

import com.altevik.android.data.db.DbSourceManager;
import com.altevik.android.data.entity.RewardPriceRangeEntity;
import com.altevik.android.domain.executor.PostExecutionThread;

import io.reactivex.Single;
import io.realm.Realm;

import javax.inject.Inject;

public class RewardPriceRangeDbDataSource extends BaseDbDataSource<RewardPriceRangeEntity> {
    @Inject
    public RewardPriceRangeDbDataSource(PostExecutionThread postExecutionThread, DbSourceManager dbSourceManager) {
        super(postExecutionThread, dbSourceManager);
    }

    @Override
    public Class<RewardPriceRangeEntity> getEntityClass() {
        return RewardPriceRangeEntity.class;
    }

    public Single<RewardPriceRangeEntity> getFirst() {
        RewardPriceRangeEntity empty = new RewardPriceRangeEntity();
        empty.setMin(-1);
        empty.setMax(-1);
        // Any error falls back to that -1 range; an empty table also does, since findFirst then
        // gives null and RxJava map turns a null result into an error.
        return getRealm().map(this::getFirstInRealm).onErrorReturnItem(empty);
    }

    private RewardPriceRangeEntity getFirstInRealm(Realm realm) throws Exception {
        return realm.where(getEntityClass()).findFirst();
    }
}
