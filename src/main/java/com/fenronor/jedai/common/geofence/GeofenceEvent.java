package com.fenronor.jedai.common.geofence;

import androidx.annotation.NonNull;

import com.fenronor.jedai.common.JedAIEvent;
import com.fenronor.jedai.common.poi.Point;

/**
 * Class that holds basic data about geofence event in a form which is used in the JedAI SDK framework.
 */

public class GeofenceEvent extends JedAIEvent {
    /**
     * The place is required non-null by the constructor annotation, so getPlace returns it as
     * given.
     */
    private final GeofencePlace mPlace;
    private final String mSource;
    private final double mDistance;
    private final long mDuration;

    /**
     * Only the event type is derived here. Source, distance and duration are stored without
     * checks, and source may be null because it is not annotated.
     */
    public GeofenceEvent(long time, String source, @NonNull Point currentLocation,
                         @NonNull GeofencePlace place, double distance, boolean isArrival, long duration) {
        // 4 marks an arrival event, 8 a departure event
        super(time, currentLocation, (isArrival ? 4L : 8L));
        this.mPlace = place;
        this.mSource = source;
        this.mDistance = distance;
        this.mDuration = duration;
    }

    public double getDistance() {
        return mDistance;
    }

    public long getDuration() {
        return mDuration;
    }

    public GeofencePlace getPlace() {
        return mPlace;
    }

    public String getSource() {
        return mSource;
    }
}
