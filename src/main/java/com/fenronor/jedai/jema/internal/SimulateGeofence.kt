/*
 * Logs the given geofence event, then passes it to the wrapper's lambda manager as if it had
 * occurred.
 */
package com.fenronor.jedai.jema.internal

import com.fenronor.jedai.common.geofence.GeofenceEvent

internal suspend fun simulateGeofence(
    processor: JemaWrapper,
    geofenceEvent: GeofenceEvent
) {
    processor.logger.info { "About to simulate heartbeat event: $geofenceEvent" }
    processor.lambdaManager.onGeofenceEvent(geofenceEvent)
}
