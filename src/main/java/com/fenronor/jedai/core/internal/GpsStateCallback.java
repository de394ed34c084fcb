/*
 * Defines callbacks for starting and stopping GPS tracking, handling a location-settings check
 * result, and releasing.
 */
package com.fenronor.jedai.core.internal;

import androidx.annotation.NonNull;

public interface GpsStateCallback {
    void start();

    void start(LocationSample location);

    void stop();

    void stop(@NonNull String permission);

    void onResult(LocationSettingsResult checkResult);

    void release();
}
