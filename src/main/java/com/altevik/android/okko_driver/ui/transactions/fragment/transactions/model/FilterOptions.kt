/*
 * Transaction filter criteria: start and end dates, each defaulting to the current time, plus
 * optional success and object-type fields, null by default.
 */
package com.altevik.android.okko_driver.ui.transactions.fragment.transactions.model

import java.util.Date

data class FilterOptions(
    val startDate: Date = Date(),
    val endDate: Date = Date(),
    val isSuccessful: Boolean? = null,
    val objectType: ObjectType? = null
)
