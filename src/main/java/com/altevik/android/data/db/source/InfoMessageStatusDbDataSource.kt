/*
 * Looks up and stores the status record of one info message, matched by its idMessage field. Both
 * methods work on the realm emitted by getRealm. The lookup passes the first match, or null when
 * none exists, to validateResult.
 */
package com.altevik.android.data.db.source

import com.altevik.android.data.db.DbSourceManager
import com.altevik.android.data.entity.info.InfoMessageStatusEntity
import com.altevik.android.domain.executor.PostExecutionThread
import io.reactivex.Completable
import io.reactivex.Single

class InfoMessageStatusDbDataSource(postExecutionThread: PostExecutionThread, dbSourceManager: DbSourceManager)
    : BaseDbDataSource<InfoMessageStatusEntity>(postExecutionThread, dbSourceManager) {

    override fun getEntityClass(): Class<InfoMessageStatusEntity> {
        return InfoMessageStatusEntity::class.java
    }

    fun getInfoMessageStatusById(idMessage: Int): Single<InfoMessageStatusEntity> {
        return getRealm().map{realmInstance ->
            validateResult(realmInstance, realmInstance.where(getEntityClass()).equalTo("idMessage", idMessage).findFirst())
        }
    }

    fun saveInfoMessageStatus(infoMessageStatusEntity: InfoMessageStatusEntity?): Completable {
        return getRealm().flatMapCompletable{realmInstance ->
            realmInstance.beginTransaction()
            // A null status still opens and commits an empty transaction, so the Completable
            // completes without writing anything.
            if (infoMessageStatusEntity != null) {
                // insertOrUpdate overwrites a stored row that has the same primary key instead of
                // adding a second one.
                realmInstance.insertOrUpdate(infoMessageStatusEntity)
            }
            realmInstance.commitTransaction()
            Completable.complete()
        }
    }

}
