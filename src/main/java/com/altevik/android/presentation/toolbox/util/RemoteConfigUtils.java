/*
 * A singleton, created lazily, that wraps the AGConnect remote config instance. fetchAndActivate
 * fetches values, applies them on success and then reports through a FetchCallback, while getLong
 * reads the value currently applied for a key.
 */
package com.altevik.android.presentation.toolbox.util;

import androidx.annotation.NonNull;

import com.huawei.agconnect.remoteconfig.AGConnectConfig;
import com.huawei.agconnect.remoteconfig.ConfigValues;

public class RemoteConfigUtils {

    private static RemoteConfigUtils instance;
    private final AGConnectConfig config;

    private RemoteConfigUtils() {
        config = AGConnectConfig.getInstance();
    }

    /**
     * Created on the first call and then reused for later calls.
     */
    public static RemoteConfigUtils getInstance() {
        if (instance == null) {
            instance = new RemoteConfigUtils();
        }
        return instance;
    }

    public long getLong(String key) {
        return config.getValueAsLong(key);
    }

    private void applyConfigAndComplete(FetchCallback callback, ConfigValues configValues) {
        config.apply(configValues);
        callback.onComplete();
    }

    public void fetchAndActivate(@NonNull FetchCallback callback) {
        // apply runs before onComplete, so getLong called inside the callback reads the fetched
        // values.
        config.fetch(0).addOnSuccessListener(r -> {
            applyConfigAndComplete(callback, r);
        }).addOnFailureListener(callback::onError)
                .addOnCanceledListener(callback::onCancel);
    }

    public interface FetchCallback {
        void onComplete();

        /**
         * Handling failure and cancellation is optional; by default both do nothing.
         */
        default void onError(Exception e) {
        }

        default void onCancel() {
        }
    }

}
