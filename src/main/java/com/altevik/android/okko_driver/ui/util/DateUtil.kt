/*
 * Formats epoch-millisecond timestamps with a caller pattern, always in Europe/Kiev time and the
 * device's default locale.
 */
package com.altevik.android.okko_driver.ui.util

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

fun formatDate(timeStamp: Long, pattern: String): String {
    return SimpleDateFormat(pattern, Locale.getDefault()).apply {
        timeZone = TimeZone.getTimeZone("Europe/Kiev")
    }.format(timeStamp) ?: ""
}
