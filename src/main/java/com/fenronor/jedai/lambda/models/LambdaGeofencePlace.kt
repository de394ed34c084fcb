/*
 * Converts a possibly null geofence place into a serializable model and fills in defaults, so a
 * result is returned even when the input is null.
 */
package com.fenronor.jedai.lambda.models

import com.fenronor.jedai.common.geofence.GeofencePlace
import kotlinx.serialization.Serializable

@Serializable
class LambdaGeofencePlace(
    val name: String,
    val location: LambdaLocation?,
    val radius: Double,
    val poiType: String?,
    val brandId: String?,
    val brandName: String?
) {
    companion object {
        fun createLambdaGeofence(place: GeofencePlace?): LambdaGeofencePlace {
            val center = place?.geofencePoint?.center
            // location is null when the place, its geofence point or that point's center is
            // missing.
            val location = center?.let {
                LambdaLocation.create(it.latitude, it.longitude)
            }

            return LambdaGeofencePlace(
                name = place?.name ?: "unknown location",
                location = location,
                radius = place?.geofencePoint?.radius ?: 50.0,
                poiType = place?.poiType,
                brandId = place?.brandId,
                brandName = place?.brandName
            )
        }
    }
}
