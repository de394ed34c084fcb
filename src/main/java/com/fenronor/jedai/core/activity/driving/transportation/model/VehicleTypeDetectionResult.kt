/*
 * Holds three float scores plus a timestamp as a serializable value, built directly or from a
 * VehicleTypeScores.
 */
package com.fenronor.jedai.core.activity.driving.transportation.model

import com.fenronor.jedai.core.internal.VehicleTypeScores
import kotlinx.serialization.Serializable

@Serializable
data class VehicleTypeDetectionResult(
    val first: Float,
    val second: Float,
    val third: Float,
    val time: Long
) {
    /**
     * Copies the score fields out of the VehicleTypeScores, so the result keeps no reference to
     * it.
     */
    constructor(
        list: VehicleTypeScores,
        time: Long
    ) : this(
        list.first,
        list.second,
        list.third,
        time
    )
}
