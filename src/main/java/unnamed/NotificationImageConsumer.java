/*
 * Receives the outcome of loading a notification picture in an RxJava stream and hands it to the
 * manager, along with the values needed to post the notification. A Bitmap goes to onPictureLoaded
 * and a Throwable goes to onPictureFailed. The two constructors take the same six values in
 * different orders and fix kind at 0 or 1. A pair of instances can therefore act as the success
 * and error consumers of one subscription.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationManager;
import android.graphics.Bitmap;

import com.altevik.android.domain.model.notification.BaseNotificationModel;
import com.altevik.android.presentation.toolbox.helper.NotificationsManagerImpl;

import io.reactivex.functions.Consumer;

import java.util.HashMap;

public final class NotificationImageConsumer implements Consumer {
    public final int kind;
    /**
     * Stored by reference without copying, so the handler sees the same map instance the caller
     * passed in.
     */
    public final HashMap extras;
    public final BaseNotificationModel model;
    public final NotificationsManagerImpl manager;
    public final NotificationManager notificationManager;
    public final Notification.Builder builder;
    /**
     * Handed unchanged to both handlers, so the success and failure paths for one load use the
     * same id.
     */
    public final int notificationId;

    /**
     * Success form: kind 0, so accept casts its argument to Bitmap.
     */
    public NotificationImageConsumer(NotificationsManagerImpl notificationsManagerImpl, Notification.Builder builder, BaseNotificationModel baseNotificationModel, HashMap hashMap, NotificationManager notificationManager, int i) {
        this.kind = 0;
        this.manager = notificationsManagerImpl;
        this.builder = builder;
        this.model = baseNotificationModel;
        this.extras = hashMap;
        this.notificationManager = notificationManager;
        this.notificationId = i;
    }

    /**
     * Error form: kind 1, so accept casts its argument to Throwable. The parameter order, with the
     * builder fifth, is what lets the compiler tell this overload from the success one.
     */
    public NotificationImageConsumer(NotificationsManagerImpl notificationsManagerImpl, BaseNotificationModel baseNotificationModel, HashMap hashMap, NotificationManager notificationManager, Notification.Builder builder, int i) {
        this.kind = 1;
        this.manager = notificationsManagerImpl;
        this.model = baseNotificationModel;
        this.extras = hashMap;
        this.notificationManager = notificationManager;
        this.builder = builder;
        this.notificationId = i;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                NotificationsManagerImpl.onPictureLoaded(this.manager, this.builder, this.model, this.extras, this.notificationManager, this.notificationId, (Bitmap) obj);
                return;
            default:
                NotificationsManagerImpl.onPictureFailed(this.manager, this.model, this.extras, this.notificationManager, this.builder, this.notificationId, (Throwable) obj);
                return;
        }
    }
}
