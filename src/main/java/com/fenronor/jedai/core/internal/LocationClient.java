/*
 * Declares the Play services location calls the code depends on: checking location settings,
 * starting and stopping updates delivered through a PendingIntent, and reading the last known
 * location. Each call returns a Task that callers can wait on or chain. Each method takes the
 * client it should act through as an argument instead of holding one.
 */
package com.fenronor.jedai.core.internal;

import android.app.PendingIntent;
import android.location.Location;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.Task;

import org.jetbrains.annotations.NotNull;

public interface LocationClient {
  Task<LocationSettingsResponse> checkLocationSettings(@NotNull SettingsClient client,
      @NotNull LocationSettingsRequest request);

  Task<Void> requestLocationUpdates(FusedLocationProviderClient client,
      @NotNull LocationRequest request, @NotNull PendingIntent pendingIntent);

  Task<Void> removeLocationUpdates(FusedLocationProviderClient client,
      @NotNull PendingIntent pendingIntent);

  Task<Location> getLastLocation(FusedLocationProviderClient client);
}
