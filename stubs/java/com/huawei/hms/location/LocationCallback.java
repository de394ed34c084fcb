/* Stand-in for HMS Core's LocationCallback (no registry here serves it): receives location updates. */
package com.huawei.hms.location;

public abstract class LocationCallback {
    public void onLocationResult(LocationResult result) {
    }
}
