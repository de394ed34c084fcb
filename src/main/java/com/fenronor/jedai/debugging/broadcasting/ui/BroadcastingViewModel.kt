/*
 * Turns broadcasting debug-screen actions into stored settings. Toggle, priority and rate each go
 * through saveAndRestart, which passes only the changed value and leaves the other arguments null,
 * then restarts the receiver. The in-drive rate takes a separate path: it is sent straight to the
 * API wrapper singleton and kept in its own preferences file, with no receiver restart.
 */
package com.fenronor.jedai.debugging.broadcasting.ui

import android.content.Context
import androidx.lifecycle.ViewModel
import com.fenronor.jedai.core.api.JedAIApiWrapperThreadSafe
import com.fenronor.jedai.core.logger.JedAILogger
import com.fenronor.jedai.core.service.broadcast.FusedWakeupBroadcastReceiver
import unnamed.putLongPreference

/**
 * Holds no state besides the logger, so each call works only on the Context it is given.
 */
class BroadcastingViewModel : ViewModel() {

    private val logger = JedAILogger.getLogger(BroadcastingViewModel::class.java)

    fun toggle(context: Context, isChecked: Boolean) {
        logger.fine { "About to set isBroadcasting to $isChecked" }
        saveAndRestart(context, isBroadcasting = isChecked)
    }

    fun changePriority(context: Context, priority: Int) {
        logger.fine { "About to set broadcasting priority to $priority" }
        saveAndRestart(context, priority = priority)
    }

    fun applyRate(context: Context, rate: Long) {
        logger.fine { "About to set broadcasting rate to $rate" }
        saveAndRestart(context, rate = rate)
    }

    fun applyInDriveRate(context: Context, rate: Long) {
        JedAIApiWrapperThreadSafe.getInstance().setInVehicleLocationRate(rate, true)
        val sharedPrefs = context.getSharedPreferences(
            PREFS_IN_DRIVE_BROADCASTING,
            Context.MODE_PRIVATE
        )
        // The rate reaches the API before it is written under KEY_IN_DRIVE_RATE.
        putLongPreference(sharedPrefs, KEY_IN_DRIVE_RATE, rate)
    }

    private fun saveAndRestart(
        context: Context, rate: Long? = null, priority: Int? = null,
        isBroadcasting: Boolean? = null
    ) {
        // The configs are handed over before restart is called.
        FusedWakeupBroadcastReceiver.saveConfigs(
            context, rate,
            priority, isBroadcasting
        )
        FusedWakeupBroadcastReceiver.restart(context)
    }

    companion object {
        const val PREFS_IN_DRIVE_BROADCASTING = "inDriveBroadcastingStore"
        const val KEY_IN_DRIVE_RATE = "inDriveRate"
    }
}
