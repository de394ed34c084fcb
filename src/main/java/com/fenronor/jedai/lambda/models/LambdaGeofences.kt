/*
 * Serializable wrapper that holds a list of geofence places, with an empty companion object.
 */
package com.fenronor.jedai.lambda.models

import kotlinx.serialization.Serializable

@Serializable
class LambdaGeofences(val geofences: List<LambdaGeofencePlace>) {

    companion object {

    }
}
