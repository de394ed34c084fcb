/*
 * Lazily formats a log message listing the geofence configurations about to be added, using each
 * entry's toString.
 */
package com.fenronor.jedai.jema.internal

import com.fenronor.jedai.common.geofence.placedetector.BasePlaceDetectorConfig

internal class GeofencesLog(private val geofences: List<BasePlaceDetectorConfig>) : () -> String {
    override fun invoke(): String {
        return "About to add the following geofences: $geofences"    }

}
