/*
 * Reads and stores PresentEntity rows through the base data source, changing only getAll so
 * results come back ordered by their position field.
 */
package com.altevik.android.data.db.source;

import com.altevik.android.data.db.DbSourceManager;
import com.altevik.android.data.entity.PresentEntity;
import com.altevik.android.domain.executor.PostExecutionThread;

import io.reactivex.Single;
import io.realm.RealmQuery;

import java.util.List;

import javax.inject.Inject;

public class PresentDbDateSource extends BaseDbDataSource<PresentEntity> {
    @Inject
    public PresentDbDateSource(PostExecutionThread postExecutionThread, DbSourceManager dbSourceManager) {
        super(postExecutionThread, dbSourceManager);
    }

    @Override
    public Single<List<PresentEntity>> getAll() {
        // A Realm sort given only a field name is ascending, so the list runs from the lowest
        // position up.
        return getAll(PresentDbDateSource::sortByPosition);
    }

    @Override
    public Class<PresentEntity> getEntityClass() {
        return PresentEntity.class;
    }

    /**
     * Applies the position sort to whatever query it is handed and returns the sorted query.
     */
    private static RealmQuery sortByPosition(RealmQuery query) {
        return query.sort("position");
    }
}
