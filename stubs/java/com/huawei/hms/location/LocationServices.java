/*
 * Stand-in for HMS Core's location services (no registry here serves them, and there is no
 * location provider here). The location is the setting stub.hms.location=<lat>,<lng> (a Java
 * system property, e.g. -Dstub.hms.location=50.4501,30.5234); the fused client answers with it,
 * and the settings client reports the location settings as satisfied only when it is set.
 */
package com.huawei.hms.location;

import android.content.Context;
import android.location.Location;

public class LocationServices {
    private LocationServices() {
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient();
    }

    public static SettingsClient getSettingsClient(Context context) {
        return new SettingsClient();
    }

    /** The location that stub.hms.location gives, or null when it is unset or malformed. */
    static Location settingLocation() {
        String value = System.getProperty("stub.hms.location");
        if (value == null) return null;
        String[] parts = value.split(",");
        if (parts.length != 2) return null;
        try {
            Location location = new Location("fused");
            location.setLatitude(Double.parseDouble(parts[0].trim()));
            location.setLongitude(Double.parseDouble(parts[1].trim()));
            location.setTime(System.currentTimeMillis());
            return location;
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
