/*
 * Prepares a fused location client and confirms that the device's location settings can serve a
 * request. prepare logs each stage and checks permissions before it creates the client and a
 * high-accuracy request. It then checks settings and retries once with a fallback priority,
 * returning true only when the client, the request and a passing check all exist. The client and
 * request are kept between calls, and the counters in the companion object are shared by every
 * instance. Subclasses supply the logger, an enabled flag and a settings callback.
 */
package com.fenronor.jedai.core.internal

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.ViewConfiguration
import com.fenronor.jedai.core.common.DeviceProperties
import com.fenronor.jedai.core.logger.JedAILogger
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.tasks.Tasks

/**
 * Base class for location checkers.
 */
abstract class FusedLocationProviderBase(protected val context: Context, private val deviceProperties: DeviceProperties):
    LocationProviderBase() {
    /**
     * Stays null until a prepare call gets past the permission check. After that it is reused on
     * later calls.
     */
    protected var fusedClient: FusedLocationProviderClient? = null
    @Suppress("deprecation")
    protected var locationRequest: LocationRequest? = null

    /**
     * The method is final so subclasses cannot reorder the steps: permissions, then client
     * creation, then the settings check, then the fallback.
     */
    final override fun prepare(): Boolean {
        flowCounter = (flowSeed + 29) % 128
        logger().fine(CheckStartedMessage)
        // On the first call both are created together. After that this block is skipped, and the
        // settings check reuses whichever request was stored last.
        if (fusedClient == null || locationRequest == null) {
            logger().fine(InitializingClientMessage)
            // On failure nothing is created, so the next prepare call tries the permissions again.
            if (!checkPermissions()) {
                logger().fine(MissingPermissionMessage)
                return false
            }
            fusedClient = LocationServices.getFusedLocationProviderClient(context)
            locationRequest = createRequest(LocationRequest.PRIORITY_HIGH_ACCURACY)
            logger().fine(ClientInitializedMessage)
            flowCounter = (flowSeed + 5) % 128
        }

        var result = checkLocationSettings()
        if (!result) {
            // Retry the settings check with a fallback priority
            val next = flowCounter + 19
            flowSeed = next % 128
            val fallbackPriority: Int
            // The parity of flowCounter + 19 chooses both the log text and the fallback priority.
            if (next % 2 != 0) {
                // With measure spec 1, resolveSize takes the UNSPECIFIED mode and returns the
                // size, 0, so both branches decode with seed 35801.
                logger().fine(decode("", 35801 - View.resolveSize(0, 1)).intern())
                fallbackPriority = 94
            } else {
                logger().fine(decode("", View.resolveSize(0, 0) + 35801).intern())
                fallbackPriority = LocationRequest.PRIORITY_LOW_POWER
            }
            // This replaces the stored request, so later prepare calls start from the fallback
            // priority rather than high accuracy.
            locationRequest = createRequest(fallbackPriority)
            result = checkLocationSettings()
        }

        if (fusedClient != null && locationRequest != null && result) {
            flowSeed = (flowCounter + 59) % 128
            return true
        }
        return false
    }

    /**
     * From Android Q on, a missing permission is not final: hasBackgroundAccess decides instead.
     * Below Q that step is skipped.
     */
    fun checkBackgroundPermission(): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q &&
            !deviceProperties.hasPermission(decode("", (ViewConfiguration.getKeyRepeatDelay() shr 16) + 22877).intern())) {
            val next = flowSeed + 37
            flowCounter = next % 128
            if (next % 2 == 0) {
                deviceProperties.hasBackgroundAccess()
                throw NullPointerException()
            }
            if (!deviceProperties.hasBackgroundAccess()) {
                return false
            }
        }

        val next = flowSeed + 67
        flowCounter = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return true
    }

    abstract fun logger(): JedAILogger

    abstract fun isEnabled(): Boolean

    abstract fun onLocationSettingsResult(enabled: Boolean)

    /**
     * Passes if the first permission is held, or else if the second one is.
     */
    private fun checkPermissions(): Boolean {
        flowSeed = (flowCounter + 111) % 128
        // Color.red(0) is 0, so the seed is 21347.
        if (!deviceProperties.hasPermission(decode("", Color.red(0) + 21347).intern())) {
            val next = flowSeed + 15
            flowCounter = next % 128
            val granted = if (next % 2 == 0) {
                // Color.alpha(1) reads the top byte of 0x00000001, which is 0, so both branches
                // use seed 60383.
                deviceProperties.hasPermission(decode("", 60383 shl Color.alpha(1)).intern())
            } else {
                deviceProperties.hasPermission(decode("", 60383 - Color.alpha(0)).intern())
            }
            if (!granted) {
                return false
            }
        }

        val next = flowSeed + 97
        flowCounter = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return true
    }

    /**
     * Checks location settings for the current location request.
     */
    private fun checkLocationSettings(): Boolean {
        // The call blocks the calling thread until the settings task finishes.
        val client: SettingsClient = LocationServices.getSettingsClient(context)
        val builder = LocationSettingsRequest.Builder()
        val request = builder.addLocationRequest(locationRequest!!)
            .build()
        val task = LocationSettingsTasks.checkSettings(client, request)

        try {
            // Tasks.await throws if called on the main thread or if the task fails. The catch
            // turns either case into false.
            val states = Tasks.await(task!!).locationSettingsStates
            if (states == null) {
                flowCounter = (flowSeed + 55) % 128
                return false
            }
            // Settings that exist but cannot supply a usable location also count as a failure.
            if (!states.isLocationUsable) {
                return false
            }
        } catch (e: Throwable) {
            return false
        }
        flowSeed = (flowCounter + 53) % 128
        return true
    }

    companion object {
        // State of the opaque branch checks
        private var flowCounter = 1
        private var flowSeed = 0
        private val stringKey = -2138342472277189180L

        /**
         * Creates a new location request with the given priority.
         */
        private fun createRequest(priority: Int): LocationRequest {
            flowCounter = (flowSeed + 7) % 128
            // The request is built fresh each time, with only its priority set.
            val request = LocationRequest.create()
            request.setPriority(priority)
            val next = flowCounter + 89
            flowSeed = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return request
        }

        private fun decode(text: String, seed: Int): String {
            val chars = text.toCharArray()
            return synchronized(XorDecodeState.lock) {
                XorDecodeState.seed = seed
                val result = CharArray(chars.size)
                XorDecodeState.index = 0
                while (XorDecodeState.index < chars.size) {
                    val index = XorDecodeState.index
                    result[index] = ((chars[index].code xor XorDecodeState.seed * index).toLong() xor stringKey).toInt().toChar()
                    XorDecodeState.index++
                }
                String(result)
            }
        }
    }
}
