/*
 * Stand-in for HMS Core's FusedLocationProviderClient (no registry here serves it). It answers
 * with the location of the setting stub.hms.location (see LocationServices): getLastLocation gives
 * it (null when unset), and requestLocationUpdates hands it once to the callback on the given
 * looper, unless the callback is removed first. The location does not move, so no more updates
 * follow.
 */
package com.huawei.hms.location;

import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.huawei.hmf.tasks.Task;
import com.huawei.hmf.tasks.TaskCompletionSource;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class FusedLocationProviderClient {
    private final Set<LocationCallback> callbacks = Collections.synchronizedSet(new HashSet<>());

    FusedLocationProviderClient() {
    }

    public Task<Location> getLastLocation() {
        TaskCompletionSource<Location> source = new TaskCompletionSource<>();
        source.setResult(LocationServices.settingLocation());
        return source.getTask();
    }

    public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        callbacks.add(callback);
        Location location = LocationServices.settingLocation();
        if (location != null) {
            new Handler(looper != null ? looper : Looper.getMainLooper()).post(() -> {
                if (callbacks.contains(callback)) {
                    callback.onLocationResult(new LocationResult(Collections.singletonList(location)));
                }
            });
        }
        return done();
    }

    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        callbacks.remove(callback);
        return done();
    }

    private static Task<Void> done() {
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        source.setResult(null);
        return source.getTask();
    }
}
