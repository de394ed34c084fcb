package com.altevik.android.data.repository_kt

import com.altevik.android.data.api.sorce_kt.NotificationsApiDataSource
import com.altevik.android.data.db.source.FishkaCardDbDataSource
import com.altevik.android.data.db.source.UnreadMessagesDbDataSource
import com.altevik.android.data.db_kt.notifications.NotificationsDbDataSource
import com.altevik.android.data.entity.NotificationEntity
import com.altevik.android.data.entity.mapper.NotificationsEntityDataMapper
import com.altevik.android.data.entity.mapper.UnreadMessagesEntityDataMapper
import com.altevik.android.data.entity.mapper.notifications.NotificationTagResponseMapper
import com.altevik.android.domain.model.Pair
import com.altevik.android.domain.model.UnreadMessagesModel
import com.altevik.android.domain.model.notification.BaseNotificationModel
import com.altevik.android.domain.model.notification.NotificationTagModel
import com.altevik.android.domain.notifications.NotificationsManager
import com.altevik.android.domain.repository_kt.NotificationRepository
import com.google.gson.Gson
import io.reactivex.Completable
import io.reactivex.Single

/**
 * The message feed. Pages from the server and pushes are stored in Realm; a push that was not
 * stored before counts as unread, reading counts it off, and a push that moves points updates the
 * card balance.
 */
class NotificationRepositoryImpl(
    private val apiDataSource: NotificationsApiDataSource,
    private val dbDataSource: NotificationsDbDataSource,
    private val notificationsMapper: NotificationsEntityDataMapper,
    private val unreadMessagesDbDataSource: UnreadMessagesDbDataSource,
    private val unreadMessagesEntityDataMapper: UnreadMessagesEntityDataMapper,
    private val notificationManager: NotificationsManager,
    private val fishkaCardDbDataSource: FishkaCardDbDataSource,
    private val notificationTagResponseMapper: NotificationTagResponseMapper
) : NotificationRepository {

    override fun getFirstPageNotifications(count: Int): Single<List<BaseNotificationModel>> =
        dbDataSource.getNotifications(count).map { notificationsMapper.transformFrom(it) }

    /**
     * The unfiltered first page (fromTimeStamp -1) replaces the stored feed; other pages are added
     * to it. The page is read back from Realm, which adds the stored read flags and partner icons.
     */
    override fun loadNotifications(
        fromTimeStamp: Long,
        count: Int,
        tags: List<NotificationTagModel>?
    ): Single<List<BaseNotificationModel>> =
        apiDataSource.getNotifications(fromTimeStamp, count, tags)
            .flatMap { entities ->
                val save = if (fromTimeStamp == -1L && tags.isNullOrEmpty()) {
                    dbDataSource.saveAndRemoveOther(entities)
                } else {
                    dbDataSource.save(entities)
                }
                save.andThen(dbDataSource.getNotificationsByIds(entities.map { it.primaryKey }))
            }
            .map { notificationsMapper.transformFrom(it) }

    override fun loadNotificationsTags(): Single<List<NotificationTagModel>> =
        apiDataSource.getNotificationsTags()
            .map { tags -> notificationTagResponseMapper.transformFrom(tags).filterNotNull() }

    override fun readOfferNotification(id: Long): Completable =
        apiDataSource.readOfferNotification(id)

    override fun reportNotificationReceive(id: String): Completable =
        apiDataSource.reportNotificationReceive(id)

    override fun markAllMessagesRead(cancelAll: Boolean): Completable =
        dbDataSource.markAllMessagesRead()
            .flatMapCompletable { unreadMessagesDbDataSource.markAllMessagesRead() }
            .doOnComplete { if (cancelAll) notificationManager.cancelAll() }

    /**
     * Only the notifications that were still unread are counted off; the shown system
     * notifications with these ids are removed.
     */
    override fun markNotificationRead(primaryKeys: List<String?>?, incrementalIds: List<Int>): Completable =
        dbDataSource.markRead(primaryKeys?.filterNotNull())
            .flatMapCompletable { read ->
                unreadMessagesDbDataSource.addUnreadNotificationCount(-read.size)
            }
            .doOnComplete { notificationManager.cancel(incrementalIds) }

    /**
     * Builds the notification from the push data, whose keys are the JSON keys of a feed item.
     */
    override fun saveNotification(notification: Map<String, String>): Single<Pair<BaseNotificationModel, UnreadMessagesModel>> {
        val entity = Gson().let { it.fromJson(it.toJsonTree(notification), NotificationEntity::class.java) }
        entity.initIds()
        return dbDataSource.saveWithCheck(entity)
            .flatMapCompletable { isNew ->
                if (!isNew) {
                    Completable.complete()
                } else {
                    unreadMessagesDbDataSource.addUnreadNotificationCount(1)
                        .andThen(updateBalance(entity))
                }
            }
            .andThen(unreadMessagesDbDataSource.getUnreadMessages())
            .map { unread ->
                Pair(notificationsMapper.transformFrom(entity), unreadMessagesEntityDataMapper.transformFrom(unread))
            }
    }

    private fun updateBalance(entity: NotificationEntity): Completable {
        val change = entity.balanceBurned - entity.balanceEarned
        return if (change == 0f) Completable.complete() else fishkaCardDbDataSource.reduceBalance(change)
    }
}
