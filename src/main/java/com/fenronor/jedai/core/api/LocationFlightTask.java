/*
 * Holds a JedAIApiWrapperThreadSafe, an int and a payload so that one of three static location or
 * flight calls on that wrapper runs later, when onFutureTaskResult is invoked; kind picks the
 * call.
 */
package com.fenronor.jedai.core.api;

import android.location.Location;

import com.fenronor.jedai.common.activity.FlightType;

public final class LocationFlightTask implements JedAIApiWrapperThreadSafe.Task {

    public final JedAIApiWrapperThreadSafe api;
    public final Object payload;
    public final int value;
    public final int kind;

    public LocationFlightTask(JedAIApiWrapperThreadSafe api, int value, Object payload, int kind) {
        this.kind = kind;
        this.api = api;
        this.value = value;
        this.payload = payload;
    }

    @Override
    public final Object onFutureTaskResult() {
        switch (this.kind) {
            case 0:
                return JedAIApiWrapperThreadSafe.runLocationFlight0(api, this.value, (Location) this.payload);
            case 1:
                return JedAIApiWrapperThreadSafe.runLocationFlight1(api, this.value, (Location) this.payload);
            // Kinds other than 0 and 1 cast the payload to FlightType, and a non-null payload of
            // the wrong class throws ClassCastException.
            default:
                return JedAIApiWrapperThreadSafe.runLocationFlight2(api, this.value, (FlightType) this.payload);
        }
    }
}
