/*
 * A selectable date window: a start date plus a day count, 30 by default.
 */
package com.altevik.android.okko_driver.ui.transactions.fragment.transactions

import java.util.Date

data class PossibleSelectableDates(
    val startDate: Date,
    val possibleDaySelect: Int = 30
)
