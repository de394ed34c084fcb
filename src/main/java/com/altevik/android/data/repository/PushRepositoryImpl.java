/*
 * Keeps the server and local preferences in step on the app version and push-token subscription.
 * The two Completable methods call the auth API first and only after it completes write the
 * matching state to SharedPrefsDataManager, so local flags reflect confirmed server updates. The
 * remaining methods read or reset that stored state synchronously.
 */
package com.altevik.android.data.repository;

import com.altevik.android.common.prefs.SharedPrefsDataManager;
import com.altevik.android.data.api.source.AuthApiDataSource;
import com.altevik.android.data.models.VersionName;
import com.altevik.android.domain.repository.PushRepository;

import io.reactivex.Completable;

import javax.inject.Provider;

public class PushRepositoryImpl implements PushRepository {

    private final SharedPrefsDataManager sharedPrefsManager;
    /**
     * Held as a provider and resolved on each call, so the API source is obtained only when a
     * request is actually made.
     */
    private final Provider<AuthApiDataSource> authApiDataSource;
    /**
     * Read once in the constructor and reused for every request and every local save.
     */
    private final String versionName;


    public PushRepositoryImpl(SharedPrefsDataManager sharedPrefsManager, Provider<AuthApiDataSource> authApiDataSource, VersionName versionName) {
        this.sharedPrefsManager = sharedPrefsManager;
        this.authApiDataSource = authApiDataSource;
        this.versionName = versionName.getVersionName();
    }

    @Override
    public Completable updateAppVersion(String id) {
        // doOnComplete runs only if the server call completes, so a failed request leaves the
        // stored version unchanged.
        return authApiDataSource.get().updateAppVersion(id, versionName)
                .doOnComplete(this::updateAppVersionLocal);
    }

    private void updateAppVersionLocal() throws Exception {
        sharedPrefsManager.saveCurrentVersion(versionName);
    }

    @Override
    public Completable updateDevicePushToken(String id) {
        return authApiDataSource.get().updateDeviceToken(id, versionName)
                .doOnComplete(this::updateDevicePushTokenLocal);
    }

    /**
     * Marks the device as subscribed and records the version that was sent, in that order.
     */
    private void updateDevicePushTokenLocal() throws Exception {
        sharedPrefsManager.setCloudMessagingSubscribed(true);
        sharedPrefsManager.saveCurrentVersion(versionName);
    }

    @Override
    public boolean isAppVersionEqualsToLastSaved() {
        // True when the saved version matches the version captured at construction.
        return sharedPrefsManager.isVersionEqualsToLastSaved(versionName);
    }

    @Override
    public boolean isCloudMessagingSubscribed() {
        return sharedPrefsManager.isCloudMessagingSubscribed();
    }

    @Override
    public void saveCloudMessagingToken(String token) {
        sharedPrefsManager.setCloudMessagingToken(token);
    }

    @Override
    public String getCloudMessagingToken() {
        return sharedPrefsManager.getCloudMessagingToken();
    }

    @Override
    public void unsubscribeCloudMessaging() {
        // Clears the subscribed flag and the saved version together, without contacting the
        // server.
        sharedPrefsManager.setCloudMessagingSubscribed(false);
        sharedPrefsManager.saveCurrentVersion(null);
    }

}
