/*
 * Realm-backed store for AnimationEntity rows, built on BaseDbDataSource, which supplies
 * getRealm(). saveAndRemoveOther replaces the whole stored set in one transaction: it empties the
 * animation, phrase and animation-file tables together, then inserts the given list.
 */
package com.altevik.android.data.db.source;

import com.altevik.android.data.db.DbSourceManager;
import com.altevik.android.data.entity.okkopelka.AnimationEntity;
import com.altevik.android.data.entity.okkopelka.AnimationFilesEntity;
import com.altevik.android.data.entity.okkopelka.PhraseEntity;
import com.altevik.android.domain.executor.PostExecutionThread;

import io.reactivex.Completable;

import java.util.List;

import javax.inject.Inject;

public class AnimationDbDataSource extends BaseDbDataSource<AnimationEntity> {
    @Inject
    AnimationDbDataSource(PostExecutionThread postExecutionThread, DbSourceManager dbSourceManager) {
        super(postExecutionThread, dbSourceManager);
    }

    @Override
    public Class<AnimationEntity> getEntityClass() {
        return AnimationEntity.class;
    }

    @Override
    public Completable saveAndRemoveOther(List<AnimationEntity> list) {
        return getRealm().flatMapCompletable(realm -> {
            realm.beginTransaction();
            try {
                realm.delete(getEntityClass());
                // Phrase and animation-file tables are emptied as well, so no rows from an earlier
                // save survive the replace.
                realm.delete(PhraseEntity.class);
                realm.delete(AnimationFilesEntity.class);
                realm.insert(list);
                realm.commitTransaction();
            } catch (Throwable e) {
                // Cancel only while a transaction is still open, so a failure in beginTransaction
                // itself does not trigger a second error.
                if (realm.isInTransaction()) {
                    realm.cancelTransaction();
                }
                // Rethrowing makes the returned Completable fail, so Completable.complete() is
                // reached only after a successful commit.
                throw e;
            }
            return Completable.complete();
        });
    }
}
