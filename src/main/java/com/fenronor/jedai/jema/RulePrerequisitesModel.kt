/*
 * Holds an optional list of geofence providers, which stays null when none are given.
 */
package com.fenronor.jedai.jema

data class RulePrerequisitesModel(
    var geofenceProviders: List<GeofenceProviderModel>? = null
)
