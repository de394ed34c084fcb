package com.fenronor.jedai.jema.models

/**
 * Names shared by the campaign manifest and the engine.
 */
object JedAIJemaModel {
    /**
     * A rule's trigger as the manifest spells it (RuleTrigger.valueOf(rule.trigger)).
     */
    @Suppress("EnumEntryName")
    enum class RuleTrigger {
        visitEvent,
        activityEvent,
        geofenceEvent,
        pulse,
        applicationEvent,
        appSessionEvent
    }
}
