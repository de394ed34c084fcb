package com.fenronor.jedai.jema.reports

import com.fenronor.jedai.common.dateFormatIso6801

/**
 * The timestamp of a trigger report entry: ISO 8601 in the device's zone.
 */
object TimestampFormatter {
    fun format(timestampMillis: Long): String = dateFormatIso6801(timestampMillis)
}
