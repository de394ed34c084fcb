package com.fenronor.jedai.common

/**
 * Each constant is a single choice. Locations with motion has its own constant rather than two
 * values.
 */
enum class JedAICapability {
    /**
     * [STEPS] - Motion detection with hardware steps sensor
     */
    STEPS,

    /**
     * [FULL_MOTION] - Motion detection based on the Accelerometer
     */
    FULL_MOTION,

    /**
     * [FULL_LOCATIONS] is the default JedAi location capability that data collect locations in the
     * background and foreground
     */
    FULL_LOCATIONS,

    /**
     * [FULL_LOCATIONS_AND_MOTION] the same as [FULL_LOCATIONS] plus collecting of motion data
     */
    FULL_LOCATIONS_AND_MOTION,

    /**
     * [WHILE_IN_USE_ONLY_LOCATIONS] is the location capability that only collect locations while the
     * app is in foreground
     */
    WHILE_IN_USE_ONLY_LOCATIONS
}
