/*
 * Holds one broadcast receiver that records each SIM state change and refreshes the stored SIM
 * data. onReceive starts a new thread per event, so the database write and the updates run off the
 * thread that delivered the broadcast. The handler reads the slot, subscription index, ICC id,
 * state and eSIM extras. It passes them to replaceAsync as a row for sim_state_history, then
 * updates the recorded SIM count and the subscription info.
 */
package com.fenronor.jedai.extension.sim_detection

import android.content.BroadcastReceiver
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import com.fenronor.jedai.extension.StatsDatabase
import com.fenronor.jedai.extension.sim_detection.model.SimStateEntry
import com.fenronor.jedai.extension.sim_detection.util.SimSwapStore
import com.fenronor.jedai.extension.sim_detection.util.SubscriptionInfoUpdater

object SimStateReceiverHolder {

    /**
     * A single shared instance, so SimDetectionManager registers and unregisters the exact same
     * object.
     */
    val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            if (intent == null) return
            Thread {
                handleSimStateChange(context, intent)
            }.start()
        }

        private fun handleSimStateChange(context: Context, intent: Intent) {

            // An intent without extras is ignored, and no row is written.
            val extras = intent.extras ?: return

            // -1 is the fallback when the slot or subscription index extra is absent.
            val slotIndex = extras.getInt("android.telephony.extra.SLOT_INDEX", -1)
            val subId = extras.getInt(
                "android.telephony.extra.SUBSCRIPTION_INDEX",
                -1
            )
            val iccId = extras.getString("icc_id") ?: "unknown"
            val state = extras.getString("ss") ?: "unknown"
            // isEuicc stays null when the extra is absent, so the is_euicc column is left out of
            // the row rather than stored as 0.
            val isEuicc = if (extras.containsKey("isEuicc")) {
                extras.getInt("isEuicc")
            } else null

            val timestamp = System.currentTimeMillis()

            // Log to DB
            val entry = SimStateEntry(
                slotIndex = slotIndex,
                subId = if (subId != -1) subId else null,
                iccId = iccId,
                state = state,
                timestamp = timestamp,
                isEuicc = isEuicc
            )

            val db = StatsDatabase.getInstance(context)
            val values = ContentValues().apply {
                put("slot_index", slotIndex)
                // A subscription index of -1 is stored as null: extra -1 gives sub_id NULL, while
                // 3 gives 3.
                put("sub_id", if (subId != -1) subId else null)
                put("icc_id", iccId)
                put("state", state)
                put("timestamp", timestamp)
                isEuicc?.let { put("is_euicc", it) }
            }
            db.replaceAsync("sim_state_history", values)

            // Update dynamic data
            SimSwapStore.recordSimCount(context)
            SubscriptionInfoUpdater.updateSubscriptionInfo(context)
        }
    }
}
