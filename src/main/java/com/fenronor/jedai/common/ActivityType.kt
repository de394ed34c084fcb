/*
 * Lists the activity kinds an ActivityModel can carry, with UNDEFINED as the fallback value.
 */
package com.fenronor.jedai.common

enum class ActivityType {
    STATIONARY,
    IN_VEHICLE,
    CYCLING,
    WALKING,
    RUNNING,
    SLEEPING,
    UNDEFINED
}
