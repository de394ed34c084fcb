/*
 * Turns a Stats record into display text. `text` matches the stat's name against Stats.Type
 * values. Distances are divided by 1,000 and get a Km suffix, average speed gets Km/h, and
 * durations are split into days, hours, minutes and seconds. Any other name uses value(), which
 * formats by metricType.
 */
package com.fenronor.jedai.debugging.microsegments.model

import com.fenronor.jedai.common.stats.DataType
import com.fenronor.jedai.common.stats.Stats
import com.fenronor.jedai.common.stats.Stats.Type.*

val Stats.text: String
    get() {
        when (name) {
            // A null decimalValue gives "unavailable"; the quotient keeps its fraction, unlike the
            // integer cases below.
            DRIVING_DISTANCE.value -> return decimalValue?.div(1_000)?.let { "$it Km" } ?: "unavailable"
            COMMUTE_DISTANCE.value,
            RIDE_DISTANCE.value,
            RIDE_TYPICAL_DISTANCE.value -> return integerValue?.div(1_000)?.let { "$it Km" } ?: "unavailable"
            DRIVING_AVG_SPEED.value -> return "${value()} Km/h"
            DRIVING_TIME.value,
            BRAND_VISIT_DURATION.value,
            BRAND_VISIT_TYPICAL_DURATION.value,
            POI_VISIT_DURATION.value,
            POI_VISIT_TYPICAL_DURATION.value,
            PHYSICAL_ACTIVITY_DURATION.value,
            PHYSICAL_EXERCISE_DURATION.value,
            PHYSICAL_EXERCISE_TYPICAL_DURATION.value,
            RIDE_DURATION.value,
            APP_SESSION_DURATION.value,
            APP_SESSION_TYPICAL_DURATION.value ->
                if (name != RIDE_TYPICAL_DURATION.value) {
                    // A null value counts as 0. Example: 90061 gives "1d 1h 1m 1s". Zero units
                    // become empty strings but keep their separating spaces, so 61 gives "  1m
                    // 1s".
                    val seconds = (integerValue ?: 0).toInt()
                    val secondsStr = seconds % 60
                    val minutes = (seconds / 60) % 60
                    val hours = (seconds / 3600) % 24
                    val days = seconds / 86400
                    return "${days.addUnit("d")} ${hours.addUnit("h")} ${minutes.addUnit("m")} ${secondsStr}s"
                }
        }
        return value()
    }

private fun Int.addUnit(unit: String) = if (this > 0) "$this$unit" else ""

fun Stats.value(): String = when (metricType) {
    // A null value prints as the text "null" here and in the INTEGER case.
    DataType.STRING -> stringValue.toString()
    DataType.DECIMAL -> "%.02f".format(decimalValue)
    DataType.INTEGER -> integerValue.toString()
}
