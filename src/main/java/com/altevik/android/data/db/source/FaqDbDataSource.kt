/*
 * Serves a stored FAQ tree from Realm: top-level themes have a null parentId, sub-themes point to
 * their parent through parentId, and answers point to a sub-theme through subThemeId. Queries
 * return managed results from the Realm they were run on. saveAndRemoveOther replaces all stored
 * themes and answers in one transaction.
 */
package com.altevik.android.data.db.source

import com.altevik.android.data.db.DbSourceManager
import com.altevik.android.data.entity.FaqEntity
import com.altevik.android.data.entity.faq.FaqAnswerEntity
import com.altevik.android.domain.executor.PostExecutionThread
import io.reactivex.Completable
import io.reactivex.Single

class FaqDbDataSource(postExecutionThread: PostExecutionThread,
                      dbSourceManager: DbSourceManager) :
        BaseDbDataSource<FaqEntity>(postExecutionThread, dbSourceManager) {

    override fun getEntityClass(): Class<FaqEntity> {
        return FaqEntity::class.java
    }

    val faq: Single<List<FaqEntity>>
        get() = realm.map { realm -> realm.where(entityClass).isNull("parentId").findAll() }

    fun getSubThemesById(parentThemeId: String?): Single<List<FaqEntity>> {
        return realm.map { realm -> realm.where(entityClass).equalTo("parentId", parentThemeId).findAll() }
    }

    fun getAnswersBySubThemeId(subThemeId: String?): Single<List<FaqAnswerEntity>> {
        return realm.map { realm -> realm.where(FaqAnswerEntity::class.java).equalTo("subThemeId", subThemeId).findAll() }
    }

    fun getAnswerById(id: String?): Single<FaqAnswerEntity> {
        return realm.map { realm -> realm.where(FaqAnswerEntity::class.java).equalTo("id", id).findFirst() }
    }


    /**
     * Deletes every stored theme and answer, then inserts the given themes. A null or empty list
     * leaves both empty. On any error an open transaction is cancelled so nothing is partly
     * written, and the rethrown error fails the Completable.
     */
    override fun saveAndRemoveOther(entities: List<FaqEntity>?): Completable {
        return realm.flatMapCompletable { realm ->
            realm.beginTransaction()
            try {
                realm.where(entityClass).findAll().deleteAllFromRealm()
                realm.where(FaqAnswerEntity::class.java).findAll().deleteAllFromRealm()

                if (entities != null && !entities.isEmpty()) {
                    realm.insert(entities)
                }

                realm.commitTransaction()
            } catch (e: Throwable) {
                if (realm.isInTransaction) realm.cancelTransaction()
                throw e
            }

            Completable.complete()
        }
    }
}
