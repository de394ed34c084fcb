/*
 * Reports location settings as DISABLED or ENABLED, deciding only by the wrapped settings'
 * isEnabled result.
 */
package com.fenronor.jedai.core.internal

internal class GeofencingApi(private val locationSettings: LocationSettings) : LocationSettingsStates {

    override fun currentState(): LocationSettingsStates.State {
        return if (!locationSettings.isEnabled()) LocationSettingsStates.State.DISABLED
        else LocationSettingsStates.State.ENABLED
    }

    companion object
}
