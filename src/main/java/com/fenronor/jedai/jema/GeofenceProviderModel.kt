/*
 * Holds a geofence provider's identifier, its type and an optional list of POI types.
 */
package com.fenronor.jedai.jema

data class GeofenceProviderModel(
    val identifier: String,
    val type: String,
    var poiTypes: List<String>? = null
)
