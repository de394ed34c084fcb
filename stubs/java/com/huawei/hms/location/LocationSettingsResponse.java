/* Stand-in for HMS Core's LocationSettingsResponse (no registry here serves it). */
package com.huawei.hms.location;

public class LocationSettingsResponse {
    LocationSettingsResponse() {
    }
}
