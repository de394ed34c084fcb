/*
 * Keeps the subscription_info table in line with the subscriptions reported for slots 0 and 1.
 * Every row is first marked inactive. Each reported id is then set active, and a row is inserted
 * when the update matches none. The reset must come first, or ids no longer reported would stay
 * active. All writes share one timestamp.
 */
package com.fenronor.jedai.extension.sim_detection.util

import android.content.ContentValues
import android.content.Context
import android.telephony.SubscriptionManager
import com.fenronor.jedai.extension.StatsDatabase

object SubscriptionInfoUpdater {
    fun updateSubscriptionInfo(context: Context) {
        val now = System.currentTimeMillis()
        val db = StatsDatabase.getInstance(context)

        // Reset all active flags
        db.writableDatabase.update("subscription_info", ContentValues().apply {
            put("is_active", 0)
            put("last_update_ts", now)
        }, null, null)

        val sm = context.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE) as SubscriptionManager
        // Only slots 0 and 1 are queried, whatever the device's slot count.
        val slotsToCheck = listOf(0, 1)
        val activeSubIds = slotsToCheck.mapNotNull { slot ->
            sm.getSubscriptionIds(slot)?.toList()
        }.flatten().toSet()

        activeSubIds.toString()

        for (subId in activeSubIds) {
            // -1 is the invalid subscription id and gets no row.
            if (subId == -1) continue
            val writableDb = StatsDatabase.getInstance(context).writableDatabase
            val rowsUpdated = writableDb.update(
                "subscription_info",
                ContentValues().apply {
                    put("is_active", 1)
                    put("last_update_ts", now)
                },
                "sub_id = ?",
                arrayOf(subId.toString())
            )

            // Zero rows updated means the id is new, so it is inserted as active.
            if (rowsUpdated == 0) {
                writableDb.insert("subscription_info", null, ContentValues().apply {
                    put("sub_id", subId)
                    put("is_active", 1)
                    put("last_update_ts", now)
                })
            }
        }
    }
}
