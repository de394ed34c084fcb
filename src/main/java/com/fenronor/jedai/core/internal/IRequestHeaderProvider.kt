package com.fenronor.jedai.core.internal

/**
 * The provider that measures a [com.fenronor.jedai.common.stats.Stats.Type], as
 * com.fenronor.jedai.core.metrics.stats.StatsMetricProperty.getProvider maps it, and the [Category] that
 * StatsMetricProperty.requiredCapabilities turns into the capabilities the metric needs.
 *
 * The grouping of providers into categories is inferred from what requiredCapabilities says each
 * category needs and what each provider measures: motion with location, steps, exercise (steps and
 * motion), visits, geofences and flights (locations), and the rest (no capability).
 *
 * (IRequestHeaderProvider.java in this package is a different class of the same name and stays out.)
 */
enum class IRequestHeaderProvider(val category: Category) {
    DRIVING(Category.getVersion),
    GENERAL(Category.newBuilder),
    FLIGHTS_DOMESTIC(Category.dynamicMethod),
    FLIGHTS_INTERNATIONAL(Category.dynamicMethod),
    DAYS_ABROAD(Category.newBuilder),
    SOCIAL_ACTIVITY(Category.newBuilder),
    PHYSICAL_ACTIVITIES(Category.`PlaceV1$Manifest`),
    PHYSICAL_ACTIVITY_DURATION(Category.parseDelimitedFrom),
    PHYSICAL_EXERCISE(Category.getSize2),
    STEPS(Category.clearSize1),
    COMMUTE(Category.setVersion),
    BRAND_VISITS(Category.clearSize2),
    POI_VISITS(Category.setSize1),
    RIDES(Category.getSize1),
    APP_SESSIONS(Category.newBuilder),
    BRAND_GEOFENCE_VISITS(Category.setSize2),
    POI_GEOFENCE_VISITS(Category.parseFrom),
    JEMA_EVENTS(Category.newBuilder);

    /** Capability group of a provider; the names are the build's obfuscated ones. */
    @Suppress("EnumEntryName")
    enum class Category {
        // full locations and motion
        getVersion, getSize1, setVersion, `PlaceV1$Manifest`, parseDelimitedFrom,
        // steps
        clearSize1,
        // full locations and motion, and steps
        getSize2,
        // full locations
        clearSize2, setSize1, setSize2, parseFrom, dynamicMethod,
        // no capability
        newBuilder
    }
}
