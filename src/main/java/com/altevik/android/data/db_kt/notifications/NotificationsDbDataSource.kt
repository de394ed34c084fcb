/*
 * Keeps notification records in a Realm store and exposes each read or write as an RxJava Single
 * or Completable. Every operation runs on the Realm emitted by the inherited realm stream and
 * opens and commits its own transaction. Before bulk saves, fillNotifications copies each stored
 * read flag and incrementalId onto incoming entities with the same primaryKey, numbers new ones
 * above the current maximum, and attaches partner logos by partnerId. Queries return copies taken
 * out of Realm, ordered by newest timestamp first with primaryKey as the tie-breaker.
 */
package com.altevik.android.data.db_kt.notifications

import com.altevik.android.data.db.DbSourceManager
import com.altevik.android.data.db.source.BaseDbDataSource
import com.altevik.android.data.entity.NotificationEntity
import com.altevik.android.data.entity.PartnerEntity
import com.altevik.android.domain.exception.DBException
import com.altevik.android.domain.executor.PostExecutionThread
import com.altevik.android.domain.model.Pair
import io.reactivex.Completable
import io.reactivex.Single
import io.realm.Realm
import io.realm.RealmResults
import io.realm.Sort
import timber.log.Timber

class NotificationsDbDataSource(
    postExecutionThread: PostExecutionThread,
    dbSourceManager: DbSourceManager
) : BaseDbDataSource<NotificationEntity>(postExecutionThread, dbSourceManager) {

    override fun getEntityClass(): Class<NotificationEntity> = NotificationEntity::class.java

    /**
     * fillNotifications runs before the write so incoming entities keep their stored read state
     * and ids. insertOrUpdate then overwrites rows that share a primary key.
     */
    override fun save(notificationEntities: List<NotificationEntity>): Completable {
        return realm.flatMapCompletable { realm ->
            fillNotifications(realm, notificationEntities)
            with(realm) {
                beginTransaction()
                insertOrUpdate(notificationEntities)
                commitTransaction()
            }
            Completable.complete()
        }
    }


    /**
     * Replaces the whole table: every stored notification is deleted inside the same transaction
     * that inserts the new list. fillNotifications runs first, while the old rows still exist, so
     * read flags and ids carry over. A null or empty list leaves the table empty.
     */
    override fun saveAndRemoveOther(entities: List<NotificationEntity>?): Completable {
        return realm.flatMapCompletable { realm ->
            fillNotifications(realm, entities)
            with(realm) {
                beginTransaction()
                where(entityClass).findAll().deleteAllFromRealm()
                entities?.let {
                    if (it.isNotEmpty()) {
                        insertOrUpdate(it)
                    }
                }
                commitTransaction()
            }
            Completable.complete()
        }
    }

    /**
     * Emits true only when no row with this primaryKey existed before the write.
     */
    fun saveWithCheck(notificationEntity: NotificationEntity): Single<Boolean> {
        return realm.map { realm ->
            realm.let {
                // The logo is copied only when partnerId is non-empty and a matching PartnerEntity
                // is found; otherwise partnerIcon keeps its incoming value.
                notificationEntity.partnerId
                    ?.takeIf { it.isNotEmpty() }
                    ?.let { partnerId ->
                        realm.where(PartnerEntity::class.java)
                            .equalTo("id", partnerId)
                            .findFirst()
                            ?.let { partner ->
                                notificationEntity.partnerIcon = partner.logo
                            }
                    }
                val entity = it.where<NotificationEntity>(entityClass)
                    .equalTo("primaryKey", notificationEntity.primaryKey)
                    .findFirst()
                // A known row keeps its incrementalId; a new one gets max plus one, so a maximum
                // of 7 gives 8, and an empty table gives 0.
                notificationEntity.incrementalId = entity?.incrementalId
                    ?: it.where(entityClass)
                        .max("incrementalId")
                        ?.toInt()
                        ?.inc()
                        ?: 0
                it.beginTransaction()
                it.insertOrUpdate(notificationEntity)
                it.commitTransaction()
                (entity == null)
            }
        }
    }

    /**
     * Throws DBException when the key is missing or the row is already read, so a repeated call
     * for the same key fails.
     */
    fun markRead(primaryKey: String): Single<NotificationEntity> {
        return realm.map { realm ->
            realm.let {
                val element = it.where(entityClass)
                    .equalTo("primaryKey", primaryKey)
                    .findFirst() ?: throw DBException("Notification with primaryKey: $primaryKey does not found")
                if (element.isRead) {
                    throw DBException("Notification with primaryKey: $primaryKey was marked read early")
                }
                it.beginTransaction()
                element.isRead = true
                it.commitTransaction()
                validateResult(it, element)
            }
        }
    }

    fun markRead(ids: List<String>?): Single<List<NotificationEntity>> {
        return realm.map { realm ->
            realm.let {
                // Null entries are dropped; a null or all-null list emits an empty list without
                // querying.
                val primaryKeys = ids?.filterNotNull()?.toTypedArray()
                if (primaryKeys.isNullOrEmpty()) {
                    Timber.d("markRead ids.size = [0]${0}")
                    return@map emptyList<NotificationEntity>()
                }
                val notifications = realm.where(entityClass)
                    .`in`("primaryKey", primaryKeys)
                    .findAll()
                // ids is non-null here because a null list already returned above. Keys with no
                // stored row are skipped.
                Timber.d("markRead ids.size = [${ids!!.size}]${notifications.size}")
                return@map markReadAndFilterNotifications(realm, notifications)
            }
        }
    }

    /**
     * Returns only the notifications this call switched from unread to read; already-read ones are
     * logged and left out. Each copy is taken after isRead is set, so it carries true.
     */
    private fun markReadAndFilterNotifications(realm: Realm, notifications: RealmResults<NotificationEntity>): List<NotificationEntity> {
        val readNotifications = mutableListOf<NotificationEntity>()
        if (!notifications.isEmpty()) {
            realm.beginTransaction()
            notifications.forEach { entity ->
                if (!entity.isRead) {
                    entity.isRead = true
                    readNotifications.add(realm.copyFromRealm(entity))
                } else {
                    Timber.d("already read [${entity.primaryKey}]")
                }
            }
            realm.commitTransaction()
        }
        return readNotifications
    }


    /**
     * Does nothing for a null or empty list. Partners are loaded only if some entity has a
     * partnerId; an unknown partnerId yields a null icon.
     */
    private fun fillNotifications(realm: Realm, notifications: List<NotificationEntity>?) {
        if (!notifications.isNullOrEmpty()) {
            val hasPartnerId = notifications.any { !it.partnerId.isNullOrEmpty() }

            val map = realm.where(entityClass).findAll()
                .map { it.primaryKey to Pair(it.isRead, it.incrementalId) }
                .toMap(HashMap())

            val partners = if (hasPartnerId) {
                realm.copyFromRealm(realm.where(PartnerEntity::class.java).findAll())
                    .map { it.id to it.logo }
                    .toMap(HashMap())
            } else emptyMap()


            // New ids continue from the stored maximum, or from 0 in an empty table. With a
            // maximum of 4, two new entities get 5 and 6; in an empty table the first gets 1.
            var lastIncrementalId = realm.where(entityClass)
                .max("incrementalId")
                ?.toInt()
                ?: 0

            notifications.forEach {
                val isReadWithId = map[it.primaryKey]
                // A notification not yet stored defaults to read.
                it.isRead = isReadWithId?.fst ?: true
                val incrementalId = isReadWithId?.snd
                if (incrementalId != null) {
                    it.incrementalId = incrementalId
                } else {
                    it.incrementalId = ++lastIncrementalId
                }
                if (hasPartnerId && !it.partnerId.isNullOrEmpty()) {
                    it.partnerIcon = partners[it.partnerId]
                }
            }
        }
    }


    /**
     * Emits the first limit rows as copies. For example, 10 rows with limit 3 gives 3 copies. When
     * limit is at least the row count, all rows are copied at once. A negative limit gives an
     * empty list because the loop range is empty.
     */
    fun getNotifications(limit: Int): Single<List<NotificationEntity>> {
        return realm.map { realm ->
            realm.where(entityClass)
                .sort(
                    arrayOf("timestamp", "primaryKey"),
                    arrayOf(Sort.DESCENDING, Sort.ASCENDING)
                )
                .findAll()
                .let {
                    if (it.size > limit) {
                        val resultList = mutableListOf<NotificationEntity>()
                        for (i in 0 until limit) {
                            it[i]?.let { notification ->
                                realm.copyFromRealm(notification)?.let { saveNotification ->
                                    resultList.add(saveNotification)
                                }
                            }
                        }
                        resultList.toList()
                    } else {
                        realm.copyFromRealm(it)
                    }
                }
        }
    }

    fun getNotificationsByIds(ids: List<String>): Single<List<NotificationEntity>> {
        // An empty id list returns at once without touching Realm.
        return if (ids.isEmpty()) {
            Single.just(emptyList())
        } else {
            realm.map { realm ->
                return@map realm.copyFromRealm(
                    realm.where(entityClass)
                        .`in`("primaryKey", ids.toTypedArray())
                        .findAll()
                ).sortedWith(compareByDescending<NotificationEntity> { it.timestamp }.thenBy { it.primaryKey })
            }
        }
    }

    /**
     * Sets every row to read, including rows already read, and emits the total row count rather
     * than the number changed.
     */
    fun markAllMessagesRead(): Single<Int> {
        return realm.map { realm ->
            val result = realm.where(entityClass).findAll()
            realm.beginTransaction()
            result.forEach {
                it.isRead = true
            }
            realm.commitTransaction()
            return@map result.size
        }
    }
}
