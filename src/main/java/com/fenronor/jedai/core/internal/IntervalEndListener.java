/*
 * A geofence that also receives location updates and is told when an interval ends or resets.
 */
package com.fenronor.jedai.core.internal;

import com.fenronor.jedai.common.geofence.JedAIGeofence;

public interface IntervalEndListener extends JedAIGeofence, LocationUpdateListener {
    void onIntervalEnd();

    void onIntervalReset();

}
