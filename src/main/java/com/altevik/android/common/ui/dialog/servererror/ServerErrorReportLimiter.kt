/*
 * Records, per error key, when a report was last sent, and answers whether that happened within a
 * given window.
 */
package com.altevik.android.common.ui.dialog.servererror

import android.content.Context
import com.altevik.android.common.prefs.SharedPrefsDataManager

class ServerErrorReportLimiter(context: Context) {

    private val sharedPrefs = SharedPrefsDataManager(context)

    fun markReported(key: String) {
        sharedPrefs.saveReportTime(key, System.currentTimeMillis())
    }

    fun wasReportedWithin(key: String, thresholdMs: Long): Boolean {
        val lastReportedAt = sharedPrefs.getReportTime(key)
        // A stored time of 0 counts as never reported. Otherwise, elapsed milliseconds must be
        // under the threshold.
        return lastReportedAt != 0L && System.currentTimeMillis() - lastReportedAt < thresholdMs
    }
}
