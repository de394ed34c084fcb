package com.fenronor.jedai.jema.internal

import com.fenronor.jedai.common.JedAICapability
import com.fenronor.jedai.common.stats.Stats
import com.fenronor.jedai.core.api.JedAIApiInternal
import com.fenronor.jedai.core.metrics.stats.StatsMetricProperty

/**
 * Filters metric keys and platform service keys against a set of enabled
 * [JedAICapability] values.
 *
 * Every key has OR-groups of required capabilities. A key is included when it has
 * no groups, or when the enabled set contains all capabilities of at least one group.
 *
 * Metrics are keyed by their backend value (Stats.Type.getValue()).
 */
internal class CapabilityFilter(
    jedAIApi: JedAIApiInternal
) {

    /**
     * Kept so callers can reach the API the filter was built with; the key methods below are
     * static and do not use it.
     */
    val api: JedAIApiInternal = jedAIApi

    companion object {

        /**
         * Compute metric keys: for each known [Stats.Type], the capabilities required
         * by StatsMetricProperty form a single group that has to be fully enabled.
         */
        @JvmStatic
        fun metricKeysFor(enable: Set<JedAICapability>): Set<String> {
            // Each type gets exactly one group, so isEmpty is never true here. A type with no
            // required capabilities is still kept, because containsAll on an empty list is always
            // true.
            val metricKeys = Stats.Type.entries.filter { type ->
                val required: Set<JedAICapability> = StatsMetricProperty.requiredCapabilities(type)
                val groups: List<List<JedAICapability>> = listOf(required.toList())
                groups.isEmpty() ||
                    groups.any { key -> enable.containsAll(key) }
            }.map { "metric:${it.value}" }
            // Collects into a Set, so two types with the same backend value yield one key.
            return hashSetOf<String>().union(metricKeys)
        }

        /**
         * Service key -> OR-groups of required capabilities.
         * Each group is an AND set; groups are OR'd.
         */
        private val PLATFORM_CAPABILITIES: Map<String, List<List<JedAICapability>>> = hashMapOf(
            // No platform constraints
            "metric_variable" to emptyList(),
            "lambda_variable" to emptyList(),
            "metric_condition" to emptyList(),
            "data_collection_condition" to emptyList(),
            "lambda_condition" to emptyList(),
            "time_condition_v2" to emptyList(),
            "country_condition" to emptyList(),
            "no_local_notification" to emptyList(),
            "string_interpolation" to emptyList(),
            "application_condition" to emptyList(),
            "app_session_condition" to emptyList(),
            "conversion_service" to emptyList(),
            "influenced_open_service" to emptyList(),

            // Location and motion based conditions
            "visit_condition" to listOf(listOf(JedAICapability.FULL_LOCATIONS)),
            "zone_condition" to listOf(listOf(JedAICapability.WHILE_IN_USE_ONLY_LOCATIONS), listOf(JedAICapability.FULL_LOCATIONS)),
            "geofence_condition" to listOf(listOf(JedAICapability.WHILE_IN_USE_ONLY_LOCATIONS), listOf(JedAICapability.FULL_LOCATIONS)),
            "activity_condition" to listOf(listOf(JedAICapability.FULL_LOCATIONS_AND_MOTION)),

            // Geofence data sources: require WHILE_IN_USE_ONLY_LOCATIONS or FULL_LOCATIONS
            "application_distance_condition" to listOf(listOf(JedAICapability.WHILE_IN_USE_ONLY_LOCATIONS), listOf(JedAICapability.FULL_LOCATIONS)),
            "geofence_asset_geojson" to listOf(listOf(JedAICapability.WHILE_IN_USE_ONLY_LOCATIONS), listOf(JedAICapability.FULL_LOCATIONS)),
            "geofence_http_geojson" to listOf(listOf(JedAICapability.WHILE_IN_USE_ONLY_LOCATIONS), listOf(JedAICapability.FULL_LOCATIONS)),
            "geofence_asset_places" to listOf(listOf(JedAICapability.WHILE_IN_USE_ONLY_LOCATIONS), listOf(JedAICapability.FULL_LOCATIONS)),
            "geofence_http_places" to listOf(listOf(JedAICapability.WHILE_IN_USE_ONLY_LOCATIONS), listOf(JedAICapability.FULL_LOCATIONS))
        )

        /**
         * Example: enable = {WHILE_IN_USE_ONLY_LOCATIONS} keeps every unconstrained key plus zone,
         * geofence, application_distance and the four geofence data source keys. It drops
         * visit_condition and activity_condition. An empty set keeps only the unconstrained keys.
         */
        @JvmStatic
        fun platformKeysFor(enable: Set<JedAICapability>): Set<String> {
            // An empty OR-group list means no constraint. Otherwise one fully enabled group is
            // enough.
            return PLATFORM_CAPABILITIES.filter { (_, orGroups) ->
                orGroups.isEmpty() ||
                    orGroups.any { key -> enable.containsAll(key) }
            }.keys.map { "platform:$it" }.toSet()
        }
    }
}
