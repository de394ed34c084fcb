package com.fenronor.jedai.lambda.models

import com.fenronor.jedai.common.geofence.GeofenceEvent

/**
 * A geofence arrival (event type 4) or departure (8) as a script sees it.
 */
class LambdaGeofencePlaceEvent(
    val state: String,
    val source: String,
    val distance: Double,
    val currentLocation: LambdaLocation?,
    val place: LambdaGeofencePlace
) : LambdaJemaEvent {
    companion object {
        fun create(event: GeofenceEvent): LambdaGeofencePlaceEvent {
            return LambdaGeofencePlaceEvent(
                state = if (event.type == 4L) "start" else "end",
                source = event.source,
                distance = event.distance,
                currentLocation = event.location?.let { LambdaLocation.create(it.latitude, it.longitude) },
                place = LambdaGeofencePlace.createLambdaGeofence(event.place)
            )
        }
    }
}
