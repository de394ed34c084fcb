/*
 * Named presets for the transaction filter's date range; CUSTOM marks any other span.
 */
package com.altevik.android.okko_driver.ui.transactions.fragment.transactions.model

enum class FilterDateRange {
    TODAY, YESTERDAY, LAST_30_DAYS, CUSTOM
}
