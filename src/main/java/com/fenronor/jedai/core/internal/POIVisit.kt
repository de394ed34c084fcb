package com.fenronor.jedai.core.internal

/**
 * Represents user's visit in POI
 */
data class POIVisit(val year: Int,
                    val month: Int,
                    val week: Int,
                    val startDate: Int,
                    val endDate: Int,
                    val duration: Long,
                    val poiType: String,
                    val count: Int)
