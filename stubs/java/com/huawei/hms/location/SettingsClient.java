/*
 * Stand-in for HMS Core's SettingsClient (no registry here serves it): the location settings are
 * satisfied when the setting stub.hms.location is set (see LocationServices); otherwise the check
 * fails with a ResolvableApiException (status 6, resolution required), as with location off.
 */
package com.huawei.hms.location;

import com.huawei.hmf.tasks.Task;
import com.huawei.hmf.tasks.TaskCompletionSource;
import com.huawei.hms.common.ResolvableApiException;
import com.huawei.hms.support.api.client.Status;

public class SettingsClient {
    SettingsClient() {
    }

    public Task<LocationSettingsResponse> checkLocationSettings(LocationSettingsRequest request) {
        TaskCompletionSource<LocationSettingsResponse> source = new TaskCompletionSource<>();
        if (LocationServices.settingLocation() != null) {
            source.setResult(new LocationSettingsResponse());
        } else {
            source.setException(new ResolvableApiException(new Status(6, "location is off (stub.hms.location is not set)")));
        }
        return source.getTask();
    }
}
