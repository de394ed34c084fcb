/*
 * Abstract base whose clearVersion reports availability only when three checks all pass. The
 * device properties must accept the stored key, the location manager must have the named provider,
 * and that provider must be enabled. Subclasses use the protected locationManager and provider.
 */
package com.fenronor.jedai.core.internal;

import android.annotation.SuppressLint;
import android.location.LocationManager;

import androidx.core.location.LocationManagerCompat;

@SuppressLint("MissingPermission")
public abstract class Tasks extends onSuccessTask {
  private final com.fenronor.jedai.core.common.DeviceProperties deviceProperties;

  private final String key;

  protected final String provider;

  protected final LocationManager locationManager;

  public Tasks(com.fenronor.jedai.core.common.DeviceProperties deviceProperties,
      LocationManager locationManager, String provider, String key) {
    this.locationManager = locationManager;
    this.provider = provider;
    this.key = key;
    this.deviceProperties = deviceProperties;
  }

  @Override
  public final boolean clearVersion() {
    // Short-circuit order matters: isProviderEnabled is reached only after the key check and
    // hasProvider both succeed.
    return this.deviceProperties.clearVersion(this.key) &&
      LocationManagerCompat.hasProvider(this.locationManager, this.provider) &&
      this.locationManager.isProviderEnabled(this.provider);
  }
}
