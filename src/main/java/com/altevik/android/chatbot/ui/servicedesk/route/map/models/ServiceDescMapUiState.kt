/*
 * Immutable map screen state, holding the loaded and filtered locations, the search query, the
 * selection and the user's coordinates.
 */
package com.altevik.android.chatbot.ui.servicedesk.route.map.models

data class ServiceDescMapUiState(
    val isLoading: Boolean = false,
    val infoMessage: String = "",
    val locations: List<ServiceDeskLocation> = emptyList(),
    val filteredLocations: List<ServiceDeskLocation> = emptyList(),
    val searchQuery: String = "",
    val highlightedLocationId: String? = null,
    val selectedLocationId: String? = null,
    val isDetailsSheetVisible: Boolean = false,
    val hasLocationPermission: Boolean = false,
    val userLatitude: Double? = null,
    val userLongitude: Double? = null
) {
    /**
     * Searched in locations rather than filteredLocations, and null when no id is selected or none
     * matches.
     */
    val selectedLocation: ServiceDeskLocation?
        get() = locations.firstOrNull { it.id == selectedLocationId }
}
