/*
 * Finds personal POIs near a location for the configured algorithm type, keeps those under 100 m,
 * and returns up to ten sorted nearest first. setConfig must run before any lookup, since reading
 * the lateinit config earlier throws. Visit events yield null when they lack a location or it
 * cannot be converted.
 */
package com.fenronor.jedai.core.internal

import android.location.Location
import android.util.Pair
import com.fenronor.jedai.common.poi.PersonalPoiManager
import com.fenronor.jedai.common.poi.Poi
import com.fenronor.jedai.common.poi.config.PoiAlgorithmType3Config
import com.fenronor.jedai.common.poi.config.PoiProviderConfig
import com.fenronor.jedai.common.visit.VisitEvent
import com.fenronor.jedai.core.logger.JedAILogger

class PersonalPoiProvider(
    private val personalPoiManager: PersonalPoiManager
) : PoiProvider {

    private lateinit var config: PoiAlgorithmType3Config

    init {
        JedAILogger.getLogger(PersonalPoiProvider::class.java)
    }

    override fun getPoisForVisit(event: VisitEvent): List<Poi>? {
        val location = event.location ?: return null
        return LocationConverter.toLocation(location)?.let { getPois(it) }
    }

    // Nearest personal POIs first, at most 10 of them
    override fun getPois(location: Location): List<Poi> {
        // Example: POIs at 30 m, 120 m and 5 m give the 5 m one, then the 30 m one.
        return filterByDistance(
            getPersonalPois(location),
            location
        ).sortedBy { it.second }
            .let { it.subList(0, it.size.coerceAtMost(10)) }
            .map {
                it.first
            }
    }


    override fun reset() {
    }

    fun setConfig(config: PoiProviderConfig) {
        // Any other config subtype fails this cast with ClassCastException.
        this.config = config as PoiAlgorithmType3Config
    }

    private fun getPersonalPois(location: Location): List<Poi> {
        return config.let {
            // A null list from the manager becomes an empty list.
            personalPoiManager.getPersonalPoiList(
                location,
                it.algorithmType.algorithmTypeId.toString()
            ) ?: emptyList()
        }
    }

    // Keeps the POIs closer than 100 m, each paired with its distance
    private fun filterByDistance(pois: List<Poi>, location: Location): List<Pair<Poi, Float>> {
        val filteredPois = ArrayList<Pair<Poi, Float>>()
        for (poi in pois) {
            val location2 = Location("").apply {
                latitude = poi.latitude
                longitude = poi.longitude
            }
            val distanceBetween = location.distanceTo(location2)
            // The comparison is strict, so a POI exactly 100 m away is dropped.
            if (distanceBetween < 100.0f) {
                filteredPois.add(Pair(poi, distanceBetween))
            }
        }
        return filteredPois

    }


}
