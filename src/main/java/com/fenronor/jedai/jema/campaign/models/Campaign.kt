/*
 * Campaign holds a serializable campaign definition: its identifier, a date window, its rules and
 * optional extra settings. isActiveOn checks whether the current instant from SystemTime falls
 * within the start and end dates, each taken as a whole local day. hasBestMoment checks the rules
 * for a "BestMoment" application event. The two methods are independent and read only the
 * immutable fields.
 */
package com.fenronor.jedai.jema.campaign.models

import com.fenronor.jedai.core.common.SystemTime
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.serialization.Serializable

@Serializable
data class Campaign(
    val identifier: String,
    val title: String,
    val startDate: String,
    val endDate: String,
    val rules: List<Rule>,
    val assets: List<Asset>? = null,
    val prerequisites: Prerequisites? = null,
    val notification: Notification? = null,
    val zones: List<Zone>? = null,
    val quotas: Quotas? = null,
    val distribution: Map<String, List<Int>>? = null,
    val featuresSet: List<String>? = null,
    val tags: List<String>? = null
) {
    fun isActiveOn(systemTime: SystemTime): Boolean {
        // Both date strings must be in yyyy-MM-dd form; a string that cannot be parsed makes parse
        // throw ParseException, which propagates to the caller.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)

        val startDateParsed = dateFormat.parse(startDate) ?: return false
        val endDateParsed = dateFormat.parse(endDate) ?: return false
        val currentDate = Date(systemTime.currentTimeMillis())

        // Calendar.getInstance uses the default time zone, so the limits fall on local midnight of
        // the parsed days.
        val startCal = Calendar.getInstance()
        startCal.time = startDateParsed
        startCal.set(Calendar.HOUR_OF_DAY, 0)
        startCal.set(Calendar.MINUTE, 0)
        startCal.set(Calendar.SECOND, 0)
        startCal.set(Calendar.MILLISECOND, 0)
        val startLimit = startCal.time

        // The end date counts as a whole day: the limit is the start of the following day.
        val endCal = Calendar.getInstance()
        endCal.time = endDateParsed
        endCal.set(Calendar.HOUR_OF_DAY, 0)
        endCal.set(Calendar.MINUTE, 0)
        endCal.set(Calendar.SECOND, 0)
        endCal.set(Calendar.MILLISECOND, 0)
        endCal.add(Calendar.DAY_OF_YEAR, 1)
        val endLimit = endCal.time

        // The range excludes endLimit, so the first millisecond of the day after endDate no longer
        // counts as active.
        return !currentDate.before(startLimit) && currentDate.before(endLimit)
    }

    fun hasBestMoment(): Boolean {
        val action = "BestMoment"
        rules.forEach { rule ->
            val identifier = rule.extraInfo?.applicationEvent?.identifier
            // Rules lacking extraInfo or applicationEvent yield a null identifier and never match;
            // an empty rules list gives false.
            if (identifier == action) {
                return true
            }
        }
        return false
    }
}
