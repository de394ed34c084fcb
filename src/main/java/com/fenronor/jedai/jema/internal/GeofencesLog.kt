package com.fenronor.jedai.jema.internal

import com.fenronor.jedai.common.geofence.placedetector.BasePlaceDetectorConfig

/**
 * Builds the message only when the logger invokes it.
 */
private class GeofencesLog(private val geofences: ArrayList<BasePlaceDetectorConfig>) : () -> String {
    override fun invoke(): String {
        return "About to add the following geofences: $geofences"    }

}
