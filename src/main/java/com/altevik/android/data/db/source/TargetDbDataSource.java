/*
 * Data source for TargetEntity whose getTarget reads the first stored row and passes it, with the
 * Realm it came from, through the base class's validateResult.
 */
package com.altevik.android.data.db.source;

import com.altevik.android.data.db.DbSourceManager;
import com.altevik.android.data.entity.TargetEntity;
import com.altevik.android.domain.executor.PostExecutionThread;

import io.reactivex.Single;
import io.realm.Realm;

import javax.inject.Inject;

public class TargetDbDataSource extends BaseDbDataSource<TargetEntity> {
    @Inject
    public TargetDbDataSource(PostExecutionThread postExecutionThread, DbSourceManager dbSourceManager) {
        super(postExecutionThread, dbSourceManager);
    }

    @Override
    public Class<TargetEntity> getEntityClass() {
        return TargetEntity.class;
    }

    public Single<TargetEntity> getTarget() {
        // Any error in getting the Realm, reading the row or validating it yields a blank new
        // TargetEntity instead of an error.
        return getRealm().map(this::getTargetInRealm).onErrorReturnItem(new TargetEntity());
    }

    private TargetEntity getTargetInRealm(Realm realm) throws Exception {
        TargetEntity result = realm.where(getEntityClass()).findFirst();
        return validateResult(realm, result);
    }
}
