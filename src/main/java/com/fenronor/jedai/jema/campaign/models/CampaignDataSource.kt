package com.fenronor.jedai.jema.campaign.models

import kotlinx.serialization.Serializable

/**
 * A place source of a rule: the user's home or work, a POI query, or a GeoJSON or places file
 * (from the campaign's assets or a URL). PlaceDetectorConfigFactory turns each into a place
 * detector config.
 */
@Serializable
data class CampaignDataSource(
    val identifier: String,
    val type: String,
    val url: String? = null,
    val radius: Int? = null,
    val distance: Int? = null,
    val countriesFilter: List<String>? = null,
    val namesFilter: List<String>? = null,
    val typesFilter: List<String>? = null,
    val brandsFilter: List<String>? = null,
    val defaultPlaceName: String? = null,
    val defaultPlaceType: String? = null,
    val defaultPlaceBrand: String? = null
) {
    /** The provider types of `type`. */
    enum class PlaceProviderType(val type: String) {
        Home("home"),
        Work("work"),
        GeoJson("geojson"),
        Poi("poi"),
        Places("places");

        override fun toString(): String = type
    }
}
