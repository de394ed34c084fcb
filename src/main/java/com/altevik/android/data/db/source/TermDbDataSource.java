/*
 * Realm data source for TermEntity that adds one read, getTerms(), on top of BaseDbDataSource. It
 * opens the Realm through getRealm() and returns every stored term sorted by its position field.
 */
package com.altevik.android.data.db.source;

import com.altevik.android.data.db.DbSourceManager;
import com.altevik.android.data.entity.TermEntity;
import com.altevik.android.domain.executor.PostExecutionThread;

import io.reactivex.Single;
import io.realm.RealmResults;

import java.util.List;

import javax.inject.Inject;

public class TermDbDataSource extends BaseDbDataSource<TermEntity> {
    @Inject
    TermDbDataSource(PostExecutionThread postExecutionThread, DbSourceManager dbSourceManager) {
        super(postExecutionThread, dbSourceManager);
    }

    @Override
    public Class<TermEntity> getEntityClass() {
        return TermEntity.class;
    }

    public Single<List<TermEntity>> getTerms() {
        return  getRealm().map(realm -> {
            // Sorting is done in the query, ascending by default, so callers get terms in position
            // order without sorting them again.
            final RealmResults<TermEntity> realmResult = realm.where(getEntityClass())
                    .sort("position")
                    .findAll();
            return validateResult(realm, realmResult);
        });
    }
}
