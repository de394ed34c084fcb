/*
 * Builds the list of campaigns shown on the debug screen by pairing every campaign from JedAIJema
 * with the map of active campaigns. Each campaign's last error line is read from a file and turned
 * into a fixed message by keyword. invoke calls both JedAIJema methods right away, not on
 * collection, and wraps each result in a one-value flow.
 */
package com.fenronor.jedai.debugging.extended_screen.domain.use_cases.campaigns

import android.content.Context
import com.fenronor.jedai.common.appendExtensionToFilePath
import com.fenronor.jedai.common.appendSegmentToPath
import com.fenronor.jedai.core.common.FileUtils
import com.fenronor.jedai.jema.CampaignModel
import com.fenronor.jedai.jema.JedAIJema
import com.fenronor.jedai.jema.campaign.models.ManifestCampaign
import java.io.File
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf

class GetCampaigns(private val context: Context) {

    /**
     * Each side emits exactly once, so combine emits a single list.
     */
    operator fun invoke(): Flow<List<CampaignModelUI>> {
        return flowOf(JedAIJema.getAllCampaigns()).combine(
            flowOf(JedAIJema.loadActiveCampaigns())
        ) { allCampaign, activeCampaign ->
            allCampaign.toCampaignModelUI(context, activeCampaign)
        }
    }
}

const val FULL_LOCATION = "No Full Location Permission Granted."
const val WHILE_IN_USE_LOCATION = "No While In Use Location Permission Granted."
const val LOCATION_MOTION = "No Full Location and/or Motion Permissions Granted."
const val OUT_OF_PERCENTILE = "Out of Percentile Range."

fun List<ManifestCampaign>.toCampaignModelUI(
    context: Context,
    activeCampaigns: Map<String, CampaignModel>
) = map {
    // Computed once and reused, so the error file is read only once per campaign.
    val errorDescription = it.getErrorDescription(context)
    CampaignModelUI(
        identifier = it.identifier,
        title = it.title,
        creationDate = it.creationDate,
        modificationDate = it.modificationDate,
        version = it.version,
        featureSet = it.featuresSet.orEmpty(),
        isActive = activeCampaigns.containsKey(it.identifier),
        errorDescription = errorDescription,
        displayErrorMessage = errorDescription.getToDisplayErrorMessage(),
        audience = getAudience(it.identifier, activeCampaigns)
    )
}

/**
 * Returns an empty string when the campaign is inactive or has no notification, userObject or
 * "audience" entry.
 */
fun getAudience(identifier: String, activeCampaigns: Map<String, CampaignModel>): String {

    return activeCampaigns[identifier]?.notification?.userObject?.get("audience") ?: ""
}


/**
 * The first match wins, so text with both "activity_condition" and "geofence_condition" gives
 * LOCATION_MOTION. Text with no keyword, including an empty string, gives an empty string.
 */
private fun String.getToDisplayErrorMessage(): String {
    return when {
        this.contains("activity_condition") -> LOCATION_MOTION
        this.contains("geofence_condition") -> FULL_LOCATION
        (this.contains("zone_condition")
                || this.contains("visit_condition")
                || this.contains("geofence_asset_geojson")
                || this.contains("geofence_http_geojson")
                || this.contains("geofence_asset_places")
                || this.contains("geofence_http_places")
                || this.contains("application_distance_condition")) -> WHILE_IN_USE_LOCATION

        this.contains("Failed in percentile test") ->
            OUT_OF_PERCENTILE

        else -> ""
    }
}

/**
 * Reads the file "campaign-<identifier>" with the "error" extension in filesDir and keeps only its
 * last line. A missing file or a null result gives an empty string.
 */
private fun ManifestCampaign.getErrorDescription(context: Context): String {
    return File(
        context.filesDir.absolutePath.appendSegmentToPath(
            "campaign-$identifier"
        ).appendExtensionToFilePath("error")
    ).let { file ->
        if (file.exists()) {
            FileUtils.lastFileLinesToString(
                file,
                1,
                "Parsing Campaign object raised an exception."
            )
        } else {
            ""
        }
    }.orEmpty()
}
