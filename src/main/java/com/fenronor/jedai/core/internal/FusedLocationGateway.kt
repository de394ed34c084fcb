/*
 * Forwards location calls to the Play services clients behind the FusedLocationCalls interface.
 * Calls that take a nullable provider client return null instead of a Task when the client is
 * null. The settings check needs a non-null client.
 */
package com.fenronor.jedai.core.internal

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.location.Location
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.tasks.Task

/**
 * Lint's missing-permission check is silenced here, so callers must hold the location permission
 * before calling. Without it, the client calls throw a SecurityException.
 */
@SuppressLint("MissingPermission")
class FusedLocationGateway : FusedLocationCalls {
    override fun lastLocation(client: FusedLocationProviderClient?): Task<Location>? {
        return client?.lastLocation
    }

    override fun checkSettings(
        client: SettingsClient, request: LocationSettingsRequest
    ): Task<LocationSettingsResponse> {
        return client.checkLocationSettings(request)
    }

    override fun removeUpdates(
        client: FusedLocationProviderClient?, intent: PendingIntent
    ): Task<Void>? {
        return client?.removeLocationUpdates(intent)
    }

    override fun requestUpdates(
        client: FusedLocationProviderClient?, request: LocationRequest, intent: PendingIntent
    ): Task<Void>? {
        // Updates go to the PendingIntent, not a callback object. To stop them, pass a matching
        // intent to removeUpdates.
        return client?.requestLocationUpdates(request, intent)
    }
}
