/*
 * Contract for showing a notification under a numeric id with extra parameters, and for cancelling
 * all notifications or those with the given ids.
 */
package com.altevik.android.domain.notifications;

import com.altevik.android.domain.model.notification.BaseNotificationModel;

import java.util.HashMap;
import java.util.List;

public interface NotificationsManager {

    void showNotification(BaseNotificationModel baseNotificationModel,
                          int notificationId,
                          String tokenSeria,
                          HashMap<String, Object> notificationParams);

    void cancelAll();

    /**
     * Takes a list, so several notifications can be cancelled in one call.
     */
    void cancel(List<Integer> notificationId);
}
