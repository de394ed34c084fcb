/*
 * Routes four fused-location operations through one backend that is chosen on first use and then
 * kept. Each public method hands its arguments to backend, which selectBackend builds from
 * FeatureFlags.isEnabled(): a LoggingLocationBackend when the flag is on, a DirectLocationBackend
 * otherwise, with a message logged either way. The init block sets key before any decoding can
 * run. decode holds a shared lock because its loop index and seed live in DecodeState2.
 */
package com.fenronor.jedai.core.internal

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.location.Location
import android.text.TextUtils
import android.view.ViewConfiguration
import com.fenronor.jedai.core.logger.JedAILogger
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.tasks.Task
import kotlin.jvm.JvmStatic

object LocationApi {
    /**
     * Mask applied to every decoded char; initKey sets it from the init block.
     */
    private var key = 0L

    init {
        initKey()
    }

    private val logger = JedAILogger.getLogger(LocationApi::class.java)

    /**
     * Resolved on the first forwarding call, so the flag is read once and later flag changes do
     * not switch the cached backend.
     */
    private val backend by lazy { createBackend() }

    @JvmStatic
    fun initKey() {
        key = 358926829666196571L
    }

    @JvmStatic
    fun createBackend(): LocationBackend {
        return selectBackend()
    }

    private fun selectBackend(): LocationBackend {
        return if (FeatureFlags.isEnabled()) {
            // intern() returns the pooled String instance for the decoded message.
            logger.info(decode("", 13962 - TextUtils.indexOf("", '0', 0, 0)).intern())
            LoggingLocationBackend()
        } else {
            logger.info(decode("", (ViewConfiguration.getLongPressTimeout() shr 16) + 4513).intern())
            DirectLocationBackend()
        }
    }

    @JvmStatic
    @SuppressLint("MissingPermission")
    fun getLastLocation(fusedLocationClient: FusedLocationProviderClient?): Task<Location> {
        // fusedLocationClient may be null; what happens then is left to the backend.
        return backend.getLastLocation(fusedLocationClient)
    }

    @JvmStatic
    fun removeLocationUpdates(fusedLocationClient: FusedLocationProviderClient?, pendingIntent: PendingIntent): Task<Void> {
        return backend.removeLocationUpdates(fusedLocationClient, pendingIntent)
    }

    @JvmStatic
    fun checkLocationSettings(
        settingsClient: SettingsClient,
        request: LocationSettingsRequest,
    ): Task<LocationSettingsResponse> {
        return backend.checkLocationSettings(settingsClient, request)
    }

    @JvmStatic
    @SuppressLint("MissingPermission")
    fun requestLocationUpdates(
        fusedLocationClient: FusedLocationProviderClient?,
        locationRequest: LocationRequest,
        pendingIntent: PendingIntent): Task<Void> {
        return backend.requestLocationUpdates(fusedLocationClient, locationRequest, pendingIntent)
    }

    // Decodes an obfuscated string literal.
    private fun decode(encoded: String, seed: Int): String {
        val chars = encoded.toCharArray()
        // DecodeState2 fields are shared, so concurrent decodes must not interleave.
        return synchronized(DecodeState2.lock) {
            DecodeState2.seed = seed
            val out = CharArray(chars.size)
            DecodeState2.index = 0
            while (DecodeState2.index < chars.size) {
                val index = DecodeState2.index
                // Example: at index 0, seed*0 is 0, so the first char is masked by key alone.
                out[index] = ((chars[index].code xor DecodeState2.seed * index).toLong() xor key).toInt().toChar()
                DecodeState2.index++
            }
            String(out)
        }
    }
}
