/*
 * Fetches notifications, notification tags, read marks and receive reports through the injected
 * service. Caller sentinels are turned into absent request values, and each returned entity is
 * prepared before it reaches subscribers.
 */
package com.altevik.android.data.api.sorce_kt

import com.altevik.android.data.api.models_kt.notifications.NotificationTagResponse
import com.altevik.android.data.api.servise_kt.NotificationService
import com.altevik.android.data.api.source.base.FishkaApiDataSource
import com.altevik.android.data.entity.NotificationEntity
import com.altevik.android.domain.model.notification.NotificationTagModel
import io.reactivex.Completable
import io.reactivex.Single

class NotificationsApiDataSource(service: NotificationService?)
    : FishkaApiDataSource<NotificationService>(service) {

    fun getNotifications(fromTimeStamp: Long, count: Int, tags: List<NotificationTagModel>?): Single<List<NotificationEntity>> {
        // A fromTimeStamp of -1 means no lower bound, so null goes to the service instead.
        val fromTimeStamp = if (fromTimeStamp != -1L) fromTimeStamp else null
        // Tags without a code are dropped, and an empty result becomes null, so null, empty and
        // code-less tag lists all send no tag filter.
        val tags = tags
                ?.mapNotNull { it.code }
                ?.takeIf { it.isNotEmpty() }
                ?.toCollection(ArrayList())

        return service.getNotifications(count, fromTimeStamp, tags)
                .map { notificationEntities ->
                    notificationEntities.forEach { it.initIds() }
                    notificationEntities
                }
    }

    fun getNotificationsTags(): Single<List<NotificationTagResponse>> =
            service.getNotificationsTags()

    fun readOfferNotification(id: Long): Completable =
            service!!.readOfferNotification(id)

    fun reportNotificationReceive(id: String): Completable =
            service.reportNotificationReceive(id)
}
