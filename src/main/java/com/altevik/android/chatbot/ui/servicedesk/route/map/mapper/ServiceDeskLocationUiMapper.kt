/*
 * Maps domain location records to UI list items, adding each item's distance from the user when a
 * user location is given and sorting nearest first. If the top place code matches an item, a copy
 * of that item is flagged as recommended from the AI flag and moved to the front, with the rest
 * kept in sorted order.
 */
package com.altevik.android.chatbot.ui.servicedesk.route.map.mapper

import com.altevik.android.chatbot.ui.servicedesk.route.map.models.ServiceDeskLocation
import com.altevik.android.common.util.location.calculateDistanceMeters
import com.altevik.android.domain.model.LocationModel
import com.altevik.android.domain.model_kt.chatbot.AzkLocationDomain

class ServiceDeskLocationUiMapper {
    fun mapToUiList(
        places: List<AzkLocationDomain>,
        userLocation: LocationModel?,
        topPlaceCode: String?,
        isRecommendedByAI: Boolean?) : List<ServiceDeskLocation> {
        // When userLocation is null, every distance stays null and the input order is kept.
        val places = places.map {
            ServiceDeskLocation(it.code, it.name, it.address).apply {
                id = it.id
                latitude = it.latitude
                longitude = it.longitude
                distanceMeters = userLocation?.let { userLocation ->
                    calculateDistanceMeters(userLocation.lat, userLocation.lng, it.latitude, it.longitude)
                }
            }
        }.run {
            // Nearest first; locations without a known distance go last
            userLocation?.let { sortedWith(compareBy<ServiceDeskLocation> { it.distanceMeters == null }.thenBy { it.distanceMeters ?: Int.MAX_VALUE }) }
                ?: this
        }

        val topCode = topPlaceCode.orEmpty()
        if (topCode.isEmpty()) return places

        // Only the first matching code is promoted, so codes A, B, C with top code C give C, A, B.
        val topIndex = places.indexOfFirst { it.code == topCode }
        if (topIndex < 0) return places

        // Move the top place to the front of the list
        val top = places[topIndex].copy().apply { isRecommended = isRecommendedByAI ?: false }
        return buildList(places.size) {
            add(top)
            places.forEachIndexed { index, place -> if (index != topIndex) add(place) }
        }
    }
}
