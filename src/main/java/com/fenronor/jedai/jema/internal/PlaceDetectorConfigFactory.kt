/*
 * Turns a campaign rule's data sources into place detector configurations.
 * createPlaceDetectorConfigs picks a provider builder for each source type and hands POI, GeoJSON
 * and places sources to the three other functions. It wraps each provider config it gets back in a
 * generic detector config with a radius and distance. Asset URIs are resolved against a base
 * folder passed in by the caller, while remote URIs are passed on as they stand. Sources that
 * cannot become a provider are dropped, so the result can be shorter than the input.
 */
package com.fenronor.jedai.jema.internal

import com.fenronor.jedai.common.appendSegmentToPath
import com.fenronor.jedai.common.geofence.placedetector.BasePlaceDetectorConfig
import com.fenronor.jedai.common.geofence.placedetector.GenericPlaceDetectorConfig
import com.fenronor.jedai.common.geofence.placeprovider.BasePlaceProviderConfig
import com.fenronor.jedai.common.geofence.placeprovider.fileplaceprovider.BaseFilePlaceProviderConfig
import com.fenronor.jedai.common.geofence.placeprovider.fileplaceprovider.GeoJsonPlaceProviderConfig
import com.fenronor.jedai.common.geofence.placeprovider.fileplaceprovider.PlacesPlaceProviderConfig
import com.fenronor.jedai.common.geofence.placeprovider.personalgeofence.PersonalPlaceProviderConfig
import com.fenronor.jedai.common.geofence.placeprovider.personalgeofence.PersonalPlaceType
import com.fenronor.jedai.common.geofence.placeprovider.poigeofence.PoiPlaceProviderConfig
import com.fenronor.jedai.common.poi.config.PoiAlgorithmType1Config
import com.fenronor.jedai.core.logger.JedAILogger
import com.fenronor.jedai.jema.campaign.models.Asset
import com.fenronor.jedai.jema.campaign.models.CampaignDataSource
import unnamed.MiscUtils

internal object PlaceDetectorConfigFactory {
    private val logger = JedAILogger.getLogger(PlaceDetectorConfigFactory::class.java)
    /**
     * Fallback POI service URL for sources without their own url; as a var on a singleton, a
     * change affects every later createPoiConfig call.
     */
    var poiUrl: String? = null

    fun createPlaceDetectorConfigs(
        campaignIdentifier: String,
        ruleIdentifier: String,
        movementsStorageEnabled: Boolean,
        providers: List<CampaignDataSource>,
        assets: List<Asset>,
        basePathFolder: String
    ): ArrayList<BasePlaceDetectorConfig> {

        val placeDetectorList = ArrayList<BasePlaceDetectorConfig>()

        providers.forEach {

            // The same identifier names both the provider config and the detector config built
            // around it.
            val campaignRuleDataSourceId =
                CampaignScripts.buildIdentifier(campaignIdentifier, ruleIdentifier, it.identifier)

            // Type matching is exact and case-sensitive, so Home falls to the else branch; home
            // and work each use the personal place provider with one place type.
            val providerConfig: BasePlaceProviderConfig? = when (it.type) {
                "home" -> PersonalPlaceProviderConfig.PersonalPlaceProviderConfigBuilder(
                    campaignRuleDataSourceId
                ).placesTypes(arrayOf(PersonalPlaceType.MY_HOME)).build()

                "work" -> PersonalPlaceProviderConfig.PersonalPlaceProviderConfigBuilder(
                    campaignRuleDataSourceId
                ).placesTypes(arrayOf(PersonalPlaceType.MY_WORK)).build()

                "geojson" ->
                    createGeoJsonProviderConfig(campaignIdentifier, ruleIdentifier, it, basePathFolder)

                "poi" ->
                    createPoiConfig(campaignIdentifier, ruleIdentifier, it)

                "places" ->
                    createPlacesProviderConfig(campaignIdentifier, ruleIdentifier, it, basePathFolder)

                else -> {
                    // Unknown types are logged and yield null, which skips this source.
                    logger.warning(
                        UnknownProviderTypeLog(it)
                    )
                    null
                }

            }

            // A null config, from an unknown type or from a GeoJSON or places source with an
            // unusable url, adds nothing to the list.
            providerConfig?.let { config ->
                val radius = it.radius ?: 50
                val distance = it.distance ?: 10

                val placeDetectorConfig = GenericPlaceDetectorConfig.GenericPlaceDetectorConfigBuilder(
                    campaignRuleDataSourceId,
                    movementsStorageEnabled
                )
                    .setDistance(distance)
                    .setRadius(radius)
                    .addPlaceProviderConfig(config)
                    .build()

                placeDetectorList.add(placeDetectorConfig)
            }
        }

        // Order follows providers with skipped sources removed; an empty providers list gives an
        // empty list.
        return placeDetectorList
    }


    fun createPoiConfig(
        campaignId: String,
        ruleId: String,
        poiInfo: CampaignDataSource
    ): PoiPlaceProviderConfig {
        // The identifier is built from the campaign, rule and source identifiers with dot
        // separators, and the algorithm config and the provider config share it.
        val id = MiscUtils.concatFive(
            campaignId,
            ".",
            ruleId,
            ".",
            poiInfo.identifier
        )

        // Null filter lists stay null arrays, and radius, limits and geohash precision are fixed
        // rather than taken from the source. The URL prefers the source's url, then poiUrl, then
        // the built-in default, and an empty but non-null url is used as is.
        val poiConfig = PoiAlgorithmType1Config.Builder()
            .countriesFilter(poiInfo.countriesFilter?.toTypedArray())
            .namesFilter(poiInfo.namesFilter?.toTypedArray())
            .typesFilter(poiInfo.typesFilter?.toTypedArray())
            .brandsFilter(poiInfo.brandsFilter?.toTypedArray())
            .radius(700)
            .typeLimit(1000)
            .url(poiInfo.url ?: poiUrl ?: "https://poi.api.example/poi")
            .limitForSmallPois(1000)
            .limitForBigPois(1000)
            .geoHashPrecision(6)
            .identifier(id)
            .build()

        return PoiPlaceProviderConfig.PoiPlaceProviderConfigBuilder(id, listOf(poiConfig))
            .build()
    }

    /**
     * Returns null rather than throwing for any url it cannot use.
     */
    fun createGeoJsonProviderConfig(
        campaignId: String,
        ruleId: String,
        campaignDataSourceInfo: CampaignDataSource,
        assetsPath: String
    ): BaseFilePlaceProviderConfig? {

        // A null or empty url is logged and gives null; after this check url is known to be
        // non-null.
        if (campaignDataSourceInfo.url.isNullOrEmpty()) {
            logger.warning(ProviderUriEmptyLog(campaignDataSourceInfo))
            return null
        }

        val uri = campaignDataSourceInfo.url

        // A url that is neither an asset nor an http reference gives null with no warning.
        return when {
            uri.startsWith("asset") -> {
                val uriParts =
                    uri.split("://")

                val fileName = uriParts.last()

                if (uriParts.size == 2 &&
                    fileName.isNotEmpty()
                ) {

                    val path = assetsPath.appendSegmentToPath(fileName)

                    val providerId = MiscUtils.concatFive(
                        campaignId,
                        ".",
                        ruleId,
                        ".",
                        campaignDataSourceInfo.identifier
                    )

                    GeoJsonPlaceProviderConfig.GeoJSONPlaceProviderConfigBuilder(providerId, path)
                        .apply {
                            setDefaultPlaceName(campaignDataSourceInfo.defaultPlaceName)
                            setDefaultPlaceType(campaignDataSourceInfo.defaultPlaceType)
                        }
                        .build()

                } else null
            }

            // Any url starting with http, which includes https, is handed to the builder unchanged
            // as a remote source.
            uri.startsWith("http") -> {
                val providerId = MiscUtils.concatFive(
                    campaignId,
                    ".",
                    ruleId,
                    ".",
                    campaignDataSourceInfo.identifier
                )

                GeoJsonPlaceProviderConfig.GeoJSONPlaceProviderConfigBuilder(providerId, uri)
                    .apply {
                        setDefaultPlaceName(campaignDataSourceInfo.defaultPlaceName)
                        setDefaultPlaceType(campaignDataSourceInfo.defaultPlaceType)
                    }
                    .build()
            }

            else -> null
        }
    }

    /**
     * Follows the same url rules as createGeoJsonProviderConfig, except that a remote url must
     * also end in .zip.
     */
    fun createPlacesProviderConfig(
        campaignId: String,
        ruleId: String,
        campaignDataSourceInfo: CampaignDataSource,
        assetsPath: String
    ): BaseFilePlaceProviderConfig? {

        if (campaignDataSourceInfo.url.isNullOrEmpty()) {
            logger.warning(ProviderUriMissingLog(campaignDataSourceInfo))
            return null
        }

        val uri = campaignDataSourceInfo.url
        val providerId = MiscUtils.concatFive(
            campaignId,
            ".",
            ruleId,
            ".",
            campaignDataSourceInfo.identifier
        )

        return when {
            uri.startsWith("asset") -> {
                val uriParts = uri.split("://")

                val fileName = uriParts.last()

                if (uriParts.size == 2 && fileName.isNotEmpty()) {
                    val path = assetsPath.appendSegmentToPath(fileName)

                    PlacesPlaceProviderConfig.PlacesPlaceProviderConfigBuilder(providerId, path)
                        .apply {
                            setDefaultPlaceName(campaignDataSourceInfo.defaultPlaceName)
                            setDefaultPlaceType(campaignDataSourceInfo.defaultPlaceType)
                        }
                        .build()
                } else null
            }

            // A remote source must start with http and end in .zip, so an http url ending in .json
            // gives null.
            !uri.startsWith("asset") && uri.startsWith("http") && uri.endsWith(".zip") -> {

                PlacesPlaceProviderConfig.PlacesPlaceProviderConfigBuilder(providerId, uri)
                    .apply {
                        setDefaultPlaceName(campaignDataSourceInfo.defaultPlaceName)
                        setDefaultPlaceType(campaignDataSourceInfo.defaultPlaceType)
                        // Only the remote branch sets the default brand; the asset branch does not
                        // call setDefaultPlaceBrand.
                        setDefaultPlaceBrand(campaignDataSourceInfo.defaultPlaceBrand)
                    }
                    .build()
            }

            else -> null
        }

    }
}
