/*
 * Wraps the Retrofit notification service so callers pass plain values. It builds the query map
 * for the list request and calls initIds on each returned entity before the list is emitted; the
 * two update calls pass straight through to the service.
 */
package com.altevik.android.data.api.source;

import com.altevik.android.data.api.service.NotificationService;
import com.altevik.android.data.api.source.base.FishkaApiDataSource;
import com.altevik.android.data.entity.NotificationEntity;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.HashMap;
import java.util.List;

public class NotificationsApiDataSource extends FishkaApiDataSource<NotificationService> {

    public NotificationsApiDataSource(NotificationService service) {
        super(service);
    }

    public Single<List<NotificationEntity>> getNotifications(long timeStamp, int limit) {
        HashMap<String, Object> params = new HashMap<>();
        // A timestamp of -1 means no lower bound, so ts is left out of the query rather than sent
        // as -1; limit is always sent.
        if (timeStamp != -1)
            params.put("ts", timeStamp); // -1 - null
        params.put("limit", limit);

        return getService().getNotifications(params)
                .map(NotificationsApiDataSource::initIds);
    }

    public Completable readOfferNotification(long id) {
        return getService().readOfferNotification(id);
    }

    public Completable reportNotificationReceive(String notificationId) {
        return getService().reportNotificationReceive(notificationId);
    }


    /**
     * Mutates each entity in place and returns the same list, so it works as a map step; an empty
     * list passes through unchanged.
     */
    private static List<NotificationEntity> initIds(List<NotificationEntity> entities) throws Exception {
        for (NotificationEntity entity : entities) {
            entity.initIds();
        }
        return entities;
    }
}
