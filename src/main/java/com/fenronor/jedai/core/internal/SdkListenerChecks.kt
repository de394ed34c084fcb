/*
 * Holds three identity methods that return their argument unchanged but typed as another
 * interface, which compiles only if each parameter type is a subtype of its declared return type.
 */
package com.fenronor.jedai.core.internal

internal class SdkListenerChecks {

    fun checkStartEvent(startIntervalDebugEvent: StartIntervalDebugEvent): ActivityReference {
        return startIntervalDebugEvent
    }

    fun checkSdkStateListener(sdkStateListener: SdkStateChangeListener): MandatoryReportIds {
        return sdkStateListener
    }

    fun checkBatteryReceiver(batteryReceiver: BatteryBroadcastReceiver): SdkInitializationListener {
        return batteryReceiver
    }
}
