package com.altevik.android.data.db.source

import com.altevik.android.data.db.DbSourceManager
import com.altevik.android.data.entity.UnreadMessagesEntity
import com.altevik.android.data.entity.survey.SurveyEntity
import com.altevik.android.domain.executor.PostExecutionThread

import io.reactivex.Completable
import io.reactivex.Single
import io.realm.Realm

/**
 * The unread counters behind the message badge, kept in a single UnreadMessagesEntity row: the
 * unread notification count, the count of surveys still to answer and the ids of the surveys
 * already read. A missing row reads as all zero and is made on the first write.
 */
class UnreadMessagesDbDataSource(postExecutionThread: PostExecutionThread, dbSourceManager: DbSourceManager)
    : BaseDbDataSource<UnreadMessagesEntity>(postExecutionThread, dbSourceManager) {

    override fun getEntityClass(): Class<UnreadMessagesEntity> = UnreadMessagesEntity::class.java

    fun getUnreadMessages(): Single<UnreadMessagesEntity> {
        return realm.map { r -> r.where(entityClass).findFirst()?.let { r.copyFromRealm(it) } ?: UnreadMessagesEntity() }
    }

    fun addUnreadNotificationCount(count: Int): Completable {
        return update { it.unreadNotificationsCount += count }
    }

    fun markAllMessagesRead(): Completable {
        return update { it.unreadNotificationsCount = 0 }
    }

    /**
     * Counts the surveys whose ids are not among the read ones, stores that count and emits it.
     */
    fun setSurveysCount(surveys: List<SurveyEntity>): Single<Int> {
        return realm.map { r ->
            val entity = inTransaction(r) { entity ->
                entity.surveysCount = surveys.count { !entity.readSurveyIds.contains(it.id) }
            }
            entity.surveysCount
        }
    }

    /** One survey less to answer; the count stays at zero or above. */
    fun decreaseSurveysCount(): Completable {
        return update { it.surveysCount = maxOf(0, it.surveysCount - 1) }
    }

    /**
     * Remembers the survey as read, so setSurveysCount leaves it out, and counts it off the surveys
     * to answer. A survey that is already read changes nothing.
     */
    fun markSurveyAsRead(id: String): Completable {
        return update {
            if (!it.readSurveyIds.contains(id)) {
                it.addReadSurvey(id)
                it.surveysCount = maxOf(0, it.surveysCount - 1)
            }
        }
    }

    private fun update(change: (UnreadMessagesEntity) -> Unit): Completable {
        return realm.flatMapCompletable { r ->
            inTransaction(r, change)
            Completable.complete()
        }
    }

    // Changes the stored row, or a new one that is stored first, in one write transaction
    private fun inTransaction(realm: Realm, change: (UnreadMessagesEntity) -> Unit): UnreadMessagesEntity {
        realm.beginTransaction()
        var entity = realm.where(entityClass).findFirst()
        if (entity == null) {
            realm.insert(UnreadMessagesEntity())
            entity = realm.where(entityClass).findFirst()!!
        }
        change(entity)
        realm.commitTransaction()
        return entity
    }
}
