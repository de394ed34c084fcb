/*
 * Declares push token storage, subscription checks and app-version tracking; only
 * updateDevicePushToken and updateAppVersion return Completables, the other five calls are
 * synchronous.
 */
package com.altevik.android.domain.repository;

import io.reactivex.Completable;

public interface PushRepository {
    String getCloudMessagingToken();
    void saveCloudMessagingToken(String token);
    Completable updateDevicePushToken(String token);
    boolean isCloudMessagingSubscribed();
    boolean isAppVersionEqualsToLastSaved();
    Completable updateAppVersion(String version);
    void unsubscribeCloudMessaging();
}
