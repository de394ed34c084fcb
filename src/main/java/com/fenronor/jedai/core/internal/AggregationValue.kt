/*
 * Holds one aggregated metric reading for a year, month, week and day, with optional string,
 * decimal and integer values that default to null.
 */
package com.fenronor.jedai.core.internal

data class AggregationValue(
    val metric: IRequestHeaderProvider,
    val year: Int,
    val month: Int,
    val week: Int,
    val day: Int,
    val stringValue: String? = null,
    val decimalValue: Double? = null,
    val integerValue: Int? = null,
)
