/*
 * Declares notification data operations as RxJava types: fetches return a Single carrying a list
 * of notification models, and writes or acknowledgements return a Completable that reports only
 * completion or an error.
 */
package com.altevik.android.domain.repository;

import com.altevik.android.domain.model.Pair;
import com.altevik.android.domain.model.UnreadMessagesModel;
import com.altevik.android.domain.model.notification.BaseNotificationModel;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;
import java.util.Map;

public interface NotificationRepository {

    Single<List<BaseNotificationModel>> getFirstPageNotifications(int limit);

    Single<List<BaseNotificationModel>> loadNotifications(long minNotificationTs, int limit);

    Completable markNotificationRead(List<String> notificationIds,
                                     List<Integer> friendIds);

    Completable deleteOthersAndReadAll(List<BaseNotificationModel> locNotifications);

    Completable reportNotificationReceive(String actionId);

    Completable markAllMessagesRead();

    /**
     * Unlike the other writes, this emits a Pair of a notification model and an unread-messages
     * model.
     */
    Single<Pair<BaseNotificationModel, UnreadMessagesModel>> saveNotification(Map<String, String> dataMap);

    Completable readOfferNotification(long actionId);
}
