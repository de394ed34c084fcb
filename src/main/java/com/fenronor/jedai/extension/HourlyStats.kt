package com.fenronor.jedai.extension

import android.content.Context

/** The statistics that refreshDeep recomputes once an hour (and once more after an app install). */
object HourlyStats {

    @JvmStatic
    fun update(context: Context) {
        DeepMs.updateAppInstallRates(context)
        DeepMs.updateSelfNotifications(context)
        DeepMs.updateScreenUsage(context)
        DbQueries.updateRecentStats(context)
        DbQueries.updateAppSessionCount(context)
    }
}
