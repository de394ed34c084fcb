/*
 * Covers notifications: first-page and paged loading, tag lookup, saving a received payload, and
 * marking items read or received. Every call returns an RxJava Single or Completable.
 */
package com.altevik.android.domain.repository_kt

import com.altevik.android.domain.model.Pair
import com.altevik.android.domain.model.UnreadMessagesModel
import com.altevik.android.domain.model.notification.BaseNotificationModel
import com.altevik.android.domain.model.notification.NotificationTagModel
import io.reactivex.Completable
import io.reactivex.Single

interface NotificationRepository {

    fun getFirstPageNotifications(count: Int): Single<List<BaseNotificationModel>>

    /**
     * Takes a start timestamp, a count and an optional tag list; tags may be null.
     */
    fun loadNotifications(fromTimeStamp: Long, count: Int, tags: List<NotificationTagModel>?): Single<List<BaseNotificationModel>>

    /**
     * Takes the raw key-value payload and yields both the notification model and an
     * UnreadMessagesModel, paired with the project's own Pair type rather than Kotlin's.
     */
    fun saveNotification(notification: Map<String, String>): Single<Pair<BaseNotificationModel, UnreadMessagesModel>>
    fun loadNotificationsTags(): Single<List<NotificationTagModel>>
    fun readOfferNotification(id: Long): Completable
    fun markAllMessagesRead(cancelAll: Boolean): Completable
    /**
     * Accepts two id forms at once: a nullable list of nullable string primary keys and a list of
     * integer incremental ids.
     */
    fun markNotificationRead(primaryKeys: List<String?>?, incrementalIds: List<Int>): Completable
    fun reportNotificationReceive(id: String): Completable
}
