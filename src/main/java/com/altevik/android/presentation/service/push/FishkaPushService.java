/*
 * Handles Huawei push callbacks: a new token is forwarded to PushInteractor, and each data message
 * is checked against the stored user id before anything else happens. Accepted messages are copied
 * into a Bundle and an analytics map, "received" and possibly "disabled" events are sent, and the
 * payload is then saved through NotificationInteractor. On success the saved notification is shown
 * with an adjusted unread count; on failure an error event is sent with the same analytics map.
 * The injected fields are filled in onCreate.
 */
package com.altevik.android.presentation.service.push;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationManagerCompat;

import com.huawei.hms.push.HmsMessageService;
import com.huawei.hms.push.RemoteMessage;
import com.altevik.android.common.prefs.SharedPrefsDataManager;
import com.altevik.android.data.crashlytics.Crashlytics;
import com.altevik.android.domain.interactor.NotificationInteractor;
import com.altevik.android.domain.interactor.PushInteractor;
import com.altevik.android.domain.interactor.UserInteractor;
import com.altevik.android.domain.model.Pair;
import com.altevik.android.domain.model.UnreadMessagesModel;
import com.altevik.android.domain.model.notification.BaseNotificationModel;
import com.altevik.android.domain.notifications.NotificationsManager;
import com.altevik.android.presentation.observer.BasePresentationSingleObserver;
import com.altevik.android.presentation.toolbox.util.TextUtil;
import com.altevik.android.presentation.toolbox.util.analytic.AnalyticUtilsImpl;
import com.altevik.android.presentation.toolbox.util.log.LogUtils;

import dagger.android.AndroidInjection;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import javax.inject.Inject;

import unnamed.SpacerHelper;

public class FishkaPushService extends HmsMessageService {

    @Inject PushInteractor fcmInteractor;
    @Inject NotificationInteractor notificationInteractor;
    @Inject UserInteractor userInteractor;
    @Inject SharedPrefsDataManager sharedPrefsDataManager;
    @Inject NotificationsManager notificationsManager;

    @Override
    public void onCreate() {
        // Injection runs before super.onCreate(), so the fields are already set when the base
        // service's own setup runs.
        AndroidInjection.inject(this);
        super.onCreate();
    }

    @Override
    public void onNewToken(String s) {
        // A failed token subscription is recorded in Crashlytics and swallowed, so this callback
        // never throws back into the push SDK.
        try {
            fcmInteractor.subscribeToCloudMessaging(s);
        } catch (Exception e) {
            Crashlytics.recordException(e);
        }
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Map<String, String> data = remoteMessage.getDataOfMap();
        // The stored id is turned into text so it can be compared with the string ids carried in
        // the payload.
        String userId = String.valueOf(sharedPrefsDataManager.getUserId());
        String personIdFromMessage = data.get("personId");
        // "personId" takes precedence, and "userId" is used only when it is empty; for example,
        // {personId: "", userId: "42"} is matched as "42".
        String messagePersonId = TextUtil.isEmpty(personIdFromMessage) ?  data.get("userId") : personIdFromMessage;
        // Ignore messages addressed to another user
        if (!userId.equals(messagePersonId)) {
            // A payload with neither key gives null, which never equals the user id, so such a
            // message is dropped as well.
            return;
        }

        Bundle bundle = new Bundle();
        // Filling the bundle is a side effect of building the map; here the bundle is used only
        // for logging and for reading the image URL.
        final HashMap<String, Object> notificationAnalyticParams = getPushAnalyticsParams(userId, data, bundle);

        sendPushAnalytics(notificationAnalyticParams);
        LogUtils.logBundle(bundle, "Notification");
        // The value is null when the payload has no "image" key, and it is passed on unchanged to
        // showNotification.
        final String imageUrl = bundle.getString("image");

        notificationInteractor.saveNotification(data, new BasePresentationSingleObserver<Pair<BaseNotificationModel, UnreadMessagesModel>>() {
            @Override
            public void onSuccess(Pair<BaseNotificationModel, UnreadMessagesModel> notificationModel) {
                // One is added for a user who has a phone but lacks a Fio or birth date; for
                // example, 3 unread messages become a badge count of 4.
                int totalCount = notificationModel.snd.getTotalCount();
                if (userInteractor.isUserWithPhone() && (userInteractor.isUserWithoutFio() || userInteractor.isUserWithoutBirthDate())) {
                    totalCount++;
                }

                notificationsManager.showNotification(notificationModel.fst, totalCount, imageUrl, notificationAnalyticParams);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                String errorMessage = e.getMessage();
                // These keys are added to the same map already sent with the received event, so
                // the error event carries the payload plus platform and message.
                notificationAnalyticParams.put("platform", "huawei");
                notificationAnalyticParams.put("error_message", errorMessage);
                AnalyticUtilsImpl.getInstance().sendEvent("e_notif_notification_error", notificationAnalyticParams);
            }
        });
    }

    @NonNull
    private HashMap<String, Object> getPushAnalyticsParams(String personId, Map<String, String> data, Bundle bundle) {
        // The map starts with the stored user id under "personId", and a payload entry with the
        // same key replaces it. For example, an empty payload personId overwrites the stored id
        // with "".
        final HashMap<String, Object> notificationAnalyticParams = SpacerHelper.hashMapOf("personId", personId);

        for (Map.Entry<String, String> entry : data.entrySet()) {
            bundle.putString(entry.getKey(), entry.getValue());
            notificationAnalyticParams.put(entry.getKey(), entry.getValue());
        }
        // The value is "prod" only when the base URL exactly equals this string; any other value,
        // including null, gives "test".
        notificationAnalyticParams.put("environment", Objects.equals(sharedPrefsDataManager.getBaseUrl(), "https://app.example/") ? "prod" : "test");
        return notificationAnalyticParams;
    }

    private void sendPushAnalytics(HashMap<String, Object> notificationAnalyticParams) {
        AnalyticUtilsImpl.getInstance().sendEvent("e_notif_notification_recived", notificationAnalyticParams);
        // The received event is always sent, and the disabled event is sent in addition when the
        // app's notifications are turned off.
        if (!NotificationManagerCompat.from(getApplicationContext()).areNotificationsEnabled()) {
            AnalyticUtilsImpl.getInstance().sendEvent("e_notif_notification_disabled", notificationAnalyticParams);
        }
    }

}
