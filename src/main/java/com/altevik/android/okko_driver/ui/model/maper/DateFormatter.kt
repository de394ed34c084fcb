/*
 * Formats a Date as dd.MM.yyyy text, building a new SimpleDateFormat per call because that class
 * is not thread-safe.
 */
package com.altevik.android.okko_driver.ui.model.maper

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateFormatter {
    fun formatDDMMYYYY(date: Date): String {
        val formatter = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
        return formatter.format(date)
    }
}
