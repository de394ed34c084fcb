package com.fenronor.jedai.core.common;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Build;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import java.util.UUID;

/**
 * What the SDK knows of the device it runs on: versions and model for report metadata, a stable
 * install id, and the permissions, providers and features its sensors depend on.
 */
@Keep
public class DeviceProperties implements _DeviceProperties {

    /** Version of the SDK, as its debug screen shows it. */
    public static final String SDK_VERSION = "4.51.1.1";

    private static final String PREFS_NAME = "jedai_device_properties";
    private static final String KEY_ID = "device_id";

    private final Context context;

    public DeviceProperties(@NonNull Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    @NonNull
    public String getVersion() {
        return SDK_VERSION;
    }

    @NonNull
    public String osVersion() {
        return Build.VERSION.RELEASE == null ? "" : Build.VERSION.RELEASE;
    }

    @NonNull
    public String deviceModel() {
        return Build.MODEL == null ? "" : Build.MODEL;
    }

    @NonNull
    public String manufacturer() {
        return Build.MANUFACTURER == null ? "" : Build.MANUFACTURER;
    }

    public int apiLevel() {
        return Build.VERSION.SDK_INT;
    }

    @NonNull
    public String appVersion() {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName == null ? "" : info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * A random id made on first use and kept in the SDK's preferences, so it stays the same for
     * the life of the install.
     */
    @NonNull
    public synchronized String getId() {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        String id = prefs.getString(KEY_ID, null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString(KEY_ID, id).apply();
        }
        return id;
    }

    public boolean hasPermission(@NonNull String permission) {
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    public boolean hasForegroundPermission() {
        return hasPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                || hasPermission(Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    public boolean hasBackgroundPermission() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
                ? hasForegroundPermission()
                : hasPermission(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
    }

    /** Location may be read while the app is in the background. */
    public boolean hasBackgroundAccess() {
        return hasForegroundPermission() && hasBackgroundPermission();
    }

    public boolean canRequestLocation() {
        return hasForegroundPermission() && isProviderEnabled();
    }

    /** Some location provider is switched on. */
    public boolean isProviderEnabled() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            return false;
        }
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    public boolean isBlePresent() {
        return hasProperty(PackageManager.FEATURE_BLUETOOTH_LE);
    }

    /** Activity recognition can be asked for on this device. */
    @SuppressLint("InlinedApi")
    public boolean isSupported() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
                || hasPermission(Manifest.permission.ACTIVITY_RECOGNITION);
    }

    /** The device has the named system feature. */
    public boolean hasProperty(@NonNull String feature) {
        return context.getPackageManager().hasSystemFeature(feature);
    }
}
