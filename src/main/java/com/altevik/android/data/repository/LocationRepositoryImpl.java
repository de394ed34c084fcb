/*
 * Wraps the HMS location client in RxJava types. The constructor builds one fused location client,
 * one settings client and one high-accuracy request. That request is shared by the settings check
 * and the live updates. checkLocationSettings completes or errors from the settings task,
 * getLastLocation yields one position, nothing or an error, and getLocations streams positions
 * until disposed. Each task listener first checks whether the subscriber has been disposed and, if
 * so, drops the result.
 */
package com.altevik.android.data.repository;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.os.Looper;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.location.FusedLocationProviderClient;
import com.huawei.hms.location.LocationCallback;
import com.huawei.hms.location.LocationRequest;
import com.huawei.hms.location.LocationResult;
import com.huawei.hms.location.LocationServices;
import com.huawei.hms.location.LocationSettingsRequest;
import com.huawei.hms.location.LocationSettingsResponse;
import com.huawei.hms.location.SettingsClient;
import com.altevik.android.domain.model.LocationModel;
import com.altevik.android.domain.repository.LocationRepository;

import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;
import io.reactivex.Maybe;
import io.reactivex.MaybeEmitter;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

public class LocationRepositoryImpl implements LocationRepository {

    private final String TAG = "LocationRepositoryImpl";

    private FusedLocationProviderClient fusedLocationClient;
    private SettingsClient client;
    private LocationRequest locationRequest;

    @SuppressLint("MissingPermission")
    public LocationRepositoryImpl(Context context) {
        this.fusedLocationClient = LocationServices.getFusedLocationProviderClient(context);
        this.client = LocationServices.getSettingsClient(context);
        // Updates are requested every 5000 ms, but may arrive as often as every 2000 ms when fixes
        // are available sooner.
        this.locationRequest = LocationRequest.create()
                .setInterval(5000)
                .setFastestInterval(2000)
                .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
    }

    @Override
    public Completable checkLocationSettings() {
        return Completable.create(this::requestLocationSettingsCheck);
    }

    @Override
    @SuppressLint("MissingPermission")
    public Maybe<LocationModel> getLastLocation() {
        return Maybe.create(this::requestLastLocation);
    }

    @Override
    @SuppressLint("MissingPermission")
    public Observable<LocationModel> getLocations() {
        // Holds the registered callback so it can be removed on dispose
        LocationCallback[] locationCallback = new LocationCallback[1];
        // The callback is registered only when a subscriber arrives and is removed when that
        // subscription is disposed. This way the client does not keep reporting after the stream
        // ends.
        return Observable.<LocationModel>create(emitter -> requestLocationUpdatesWithCallback(locationCallback, emitter))
                .doOnDispose(() -> removeLocationCallback(locationCallback));
    }

    /*
    *  Check location services
    * */

    private void requestLocationSettingsCheck(CompletableEmitter emitter) throws Exception {
        LocationSettingsRequest locationSettingsRequest = new LocationSettingsRequest.Builder()
                .addLocationRequest(locationRequest)
                .build();

        // The check runs asynchronously; the Completable finishes from the completion listener,
        // not here.
        Task<LocationSettingsResponse> task = client.checkLocationSettings(locationSettingsRequest);
        task.addOnCompleteListener(completedTask -> completeSettingsCheck(emitter, completedTask));
    }

    private static void completeSettingsCheck(CompletableEmitter emitter, Task<LocationSettingsResponse> task) {
        if (emitter.isDisposed()) {
            return;
        }

        if (task.isSuccessful()) {
            emitter.onComplete();
        } else {
            // On failure, the task's exception is passed to the subscriber unchanged.
            emitter.onError(task.getException());
        }
    }

    /*
     * Get last location
     * */

    private void requestLastLocation(MaybeEmitter<LocationModel> emitter) throws Exception {
        // Exceptions thrown synchronously by getLastLocation, rather than reported through the
        // task, are caught. They are sent as an error unless the subscriber has been disposed.
        try {
            fusedLocationClient
                    .getLastLocation()
                    .addOnCompleteListener(completedTask -> emitLastLocation(emitter, completedTask));
        } catch (Exception e) {
            if (!emitter.isDisposed()) {
                emitter.onError(e);
            }
        }
    }

    private static void emitLastLocation(MaybeEmitter<LocationModel> emitter, Task<Location> task) {
        if (emitter.isDisposed()) {
            return;
        }

        if (task.isSuccessful()) {
            Location location = task.getResult();
            // A successful task can still hold no location. That case completes the Maybe empty
            // instead of emitting a value.
            if (location != null) {
                emitter.onSuccess(new LocationModel(location.getLatitude(), location.getLongitude()));
            } else {
                emitter.onComplete();
            }
        } else {
            emitter.onError(task.getException());
        }
    }

    /*
     * Get location updates
     * */

    @SuppressLint("MissingPermission")
    private void requestLocationUpdatesWithCallback(LocationCallback[] callbacks, final ObservableEmitter emitter) throws Exception {
        callbacks[0] = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                if (!emitter.isDisposed()) {
                    Location loc = locationResult.getLastLocation();
                    // Only the last location of each result is emitted, reduced to latitude and
                    // longitude; the other Location fields are dropped.
                    emitter.onNext(new LocationModel(loc.getLatitude(), loc.getLongitude()));
                }
            }
        };
        // Callbacks are delivered on the main looper, so onNext runs on the main thread whatever
        // thread subscribed.
        fusedLocationClient.requestLocationUpdates(locationRequest, callbacks[0], Looper.getMainLooper());
    }

    private void removeLocationCallback(LocationCallback[] callbacks) throws Exception {
        // The slot stays null until the subscribe lambda has run, so in that case nothing is
        // removed.
        if (callbacks[0] != null) {
            fusedLocationClient.removeLocationUpdates(callbacks[0]);
        }
    }
}
