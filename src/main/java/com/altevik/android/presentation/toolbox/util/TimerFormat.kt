/*
 * Turns a remaining duration in milliseconds into display text. It returns a localized day count
 * once at least one whole day remains, and otherwise a clock string with two-digit hours, minutes
 * and seconds.
 */
package com.altevik.android.presentation.toolbox.util

import android.content.Context
import com.altevik.android.R
import java.util.concurrent.TimeUnit

/**
 * Prepends a literal zero to the format piece for single-digit values, so 7 renders as 07.
 */
private fun correctFormat(value: Long, format: String): String {
    return if (value < 10) "0$format" else format
}

fun formatTime(context: Context, millisUntilFinished: Long): String {
    val days = TimeUnit.MILLISECONDS.toDays(millisUntilFinished).toInt()
    // Any duration of 86,400,000 ms or more returns only the pluralized day count, dropping hours
    // and smaller units.
    if (days > 0) {
        return context.resources.getQuantityString(R.plurals.plurals_day, days, days)
    }
    // Each unit is its total count minus what the next larger unit already covers. For example,
    // 3,725,000 ms gives 1 hour, 62 − 60 = 2 minutes and 3725 − 3720 = 5 seconds, formatted as
    // 01:02:05.
    val hours =
        TimeUnit.MILLISECONDS.toHours(millisUntilFinished) - TimeUnit.DAYS.toHours(
            TimeUnit.MILLISECONDS.toDays(millisUntilFinished)
        )
    val minutes =
        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(
            TimeUnit.MILLISECONDS.toHours(millisUntilFinished)
        )
    val seconds =
        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(
            TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
        )
    var timeFormat = correctFormat(hours, "%d:")
    timeFormat += correctFormat(minutes, "%d:")
    timeFormat += correctFormat(seconds, "%d")

    return String.format(
        timeFormat, hours, minutes, seconds
    )
}
