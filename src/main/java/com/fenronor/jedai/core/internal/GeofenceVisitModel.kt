package com.fenronor.jedai.core.internal

/**
 * GeofenceVisit model object
 *
 * @property visit List of [IntervalDataList]
 * @property targetDistance Distance to the target
 * @property placeDetectorSource Place detector source name
 */
data class GeofenceVisitModel(
    val visit: List<IntervalDataList>,
    val targetDistance: Double,
    val placeDetectorSource: String
)
