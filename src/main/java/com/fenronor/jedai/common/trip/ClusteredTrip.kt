package com.fenronor.jedai.common.trip

import com.fenronor.jedai.common.poi.Point

/**
 * Trips that start and stop near the same two points, merged into one route with the number of
 * trips that took it.
 */
data class ClusteredTrip(
    val start: Point,
    val stop: Point,
    val trips: List<TripModel>
)
