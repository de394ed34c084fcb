/*
 * Immutable record of a calendar date, start and end values, duration, brand identifier and visit
 * count.
 */
package com.fenronor.jedai.core.internal

data class BrandVisit(
    val year: Int,
    val month: Int,
    val day: Int,
    val startDate: Int,
    val endDate: Int,
    val duration: Long,
    val brandId: String,
    val count: Int
)
