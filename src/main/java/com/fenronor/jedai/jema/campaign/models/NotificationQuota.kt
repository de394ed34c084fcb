/*
 * Turns a serializable set of optional notification limits into concrete time windows, each
 * pairing a limit with start and end timestamps derived from one shifted "now".
 */
package com.fenronor.jedai.jema.campaign.models

import com.fenronor.jedai.core.common.SystemTime
import com.fenronor.jedai.core.metrics.FenronorDateUtils
import kotlinx.serialization.Serializable

@Serializable
data class NotificationQuota(
    val scope: MutableSet<String> = HashSet(),
    val dailyQuota: Int? = null,
    val weeklyQuota: Int? = null,
    val monthlyQuota: Int? = null,
    val last7DaysQuota: Int? = null,
    val last30DaysQuota: Int? = null,
) {
    /**
     * All five windows share todayEnd as their end and differ only in where they begin; the list
     * order is daily, weekly, monthly, 7-day, 30-day.
     */
    fun toInterval(systemTime: SystemTime): List<QuotaInterval> {
        // The offset is added before any boundary is computed, so every interval below is in the
        // same shifted time base.
        val currentTime = systemTime.currentTimeMillis() + systemTime.currentTimezoneOffset

        val todayBegin = FenronorDateUtils.getDayBegin(currentTime)
        val todayEnd = FenronorDateUtils.getDayEnd(currentTime)
        val weekBegin = FenronorDateUtils.getDayBegin(FenronorDateUtils.getFirstDayOfWeekTimestamp(currentTime))
        val monthBegin = FenronorDateUtils.getDayBegin(FenronorDateUtils.getFirstDayOfMonth(currentTime))
        // A null limit becomes 0, so an unset limit and an explicit 0 are both dropped by the
        // final filter.
        val daily = QuotaInterval(dailyQuota ?: 0, todayBegin, todayEnd)
        val weekly = QuotaInterval(weeklyQuota ?: 0, weekBegin, todayEnd)
        val monthly = QuotaInterval(monthlyQuota ?: 0, monthBegin, todayEnd)
        // The rolling windows begin counted back from todayBegin rather than from the current
        // instant.
        val last7Days = QuotaInterval(last7DaysQuota ?: 0,
            FenronorDateUtils.getDaysAgoBeginTimestamp(todayBegin, 7), todayEnd)

        val last30Days = QuotaInterval(last30DaysQuota ?: 0,
            FenronorDateUtils.getDaysAgoBeginTimestamp(todayBegin, 30), todayEnd)


        val quotas = listOf(daily, weekly, monthly, last7Days, last30Days)

        // Only intervals with a non-zero quota are returned
        return quotas.filter { it.quota != 0 }
    }
}
