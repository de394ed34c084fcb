/*
 * Turns chosen simulation options into concrete events, filling fixed sample data and the current
 * time. create(Event) dispatches on ruleType to the visit, activity or geofence builders and falls
 * back to a heartbeat for any other type. create(id, opts) builds an application event from typed
 * parameter options. Only the option id "enterId" counts as an enter; every other id, including
 * "updateId", takes the non-enter branch.
 */
package com.fenronor.jedai.debugging.jema_debug.model

import com.fenronor.jedai.common.ApplicationEvent
import com.fenronor.jedai.common.JedAIEvent
import com.fenronor.jedai.common.activity.ActivityEvent
import com.fenronor.jedai.common.geofence.GeofenceEvent
import com.fenronor.jedai.common.geofence.GeofencePlace
import com.fenronor.jedai.common.geofence.GeofencePoint
import com.fenronor.jedai.common.heartbeat.HeartbeatEvent
import com.fenronor.jedai.common.poi.Poi
import com.fenronor.jedai.common.poi.Point
import com.fenronor.jedai.common.poi.Polygon
import com.fenronor.jedai.common.visit.VisitEvent
import com.fenronor.jedai.core.geohash.GeoHash


class SimulateEventCreatorImpl: SimulateEventCreator {
    override fun create(opt: SimulateOptionsState.Event): JedAIEvent = with(opt) {
        when (ruleType) {
            "visitEvent" -> generateVisitEvent(opt)
            "activityEvent" -> generateActivityEvent(opt)
            "geofenceEvent" -> generateGeofenceEvent(opt)
            else -> generatePulse()
        }
    }

    override fun create(
        id: String,
        opts: List<SimulateOptionsState.ApplicationEvent>
    ): ApplicationEvent = generateApplicationEvent(
        id, opts
    )

    /**
     * Only "enterId" yields 0x10, so "exitId" and "updateId" both yield 0x20. optType must parse
     * as an Int, so "16" becomes 16; any other text makes toInt throw NumberFormatException.
     */
    private fun generateActivityEvent(opt: SimulateOptionsState.Event) = ActivityEvent(
        1L,
        System.currentTimeMillis(),
        Point(4.5, 3.6),
        if (opt.id == "enterId") 0x10 else 0x20, 0, opt.optType.toInt()
    )

    /**
     * Returns an unbuilt builder with three fixed vertices, so callers must call build().
     */
    private fun polygon() = Polygon.Builder()
        .addVerticesArray(
            listOf(
                Point(4.5, 3.6),
                Point(5.5, 4.6),
                Point(6.5, 5.6)
            )
        )

    /**
     * The geofence id joins campaignId and ruleId twice with '+', so campaign "c1" and rule "r7"
     * give "c1+r7+r7". The boolean after 0.0 is true only for "enterId".
     */
    private fun generateGeofenceEvent(opt: SimulateOptionsState.Event) = GeofenceEvent(
        System.currentTimeMillis(),
        "${opt.campaignId}+${opt.ruleId}+${opt.ruleId}",
        Point(0.0, 0.0),
        GeofencePlace(
            "my_home",
            "My+home",
            GeofencePoint(Point(4.5, 3.6), 10.5),
            polygon().build(),
            "home",
            "",
            ""
        ),
        0.0,
        opt.id == "enterId",
        200000
    )

    private fun generatePulse() = HeartbeatEvent(
        System.currentTimeMillis()
    )

    /**
     * A null triggerId falls back to "home" in two Poi fields, and optType fills three more. The
     * final argument is 1L for "enterId" and 2L otherwise.
     */
    private fun generateVisitEvent(opt: SimulateOptionsState.Event) = VisitEvent(
        1L,
        System.currentTimeMillis(),
        Point(4.5, 3.6),
        Poi(
            "6738512",
            opt.triggerId ?: "home",
            opt.triggerId ?: "home",
            opt.optType,
            opt.optType,
            opt.optType,
            "",
            32.0752757334035,
            34.7747232054061,
            null,
            1,
            "",
            ""
        ),
        if (opt.id == "enterId") 1L else 2L
    )

    /**
     * Adds one parameter per option according to its inputType. An option is skipped silently when
     * its value is null, its inputType is not recognised, its geohash does not decode or its
     * numeric text does not parse, so the event can carry fewer parameters than there are options.
     * For example, "12.5" with "Numeric" adds 12.5f, while "abc" adds nothing.
     */
    private fun generateApplicationEvent(
        id: String,
        opts: List<SimulateOptionsState.ApplicationEvent>
    ): ApplicationEvent {
        val event = ApplicationEvent(id)

        opts.forEach { opt ->
            with(opt) {
                when(inputType){
                    "Text" -> {
                        value?.let { event.addParameter(title, it) }
                    }
                    "Distance" -> {
                        value?.let { point ->
                            GeoHash.decodeHash(point)?.let {
                                event.addParameter(title, Point(it.lat, it.lon))
                            }
                        }
                    }
                    "Boolean" ->{
                        // toBoolean is true only for "true", ignoring case. Any other text becomes
                        // false rather than being skipped.
                        value?.let { event.addParameter(title, it.toBoolean()) }
                    }
                    "Numeric"->{
                        value?.toFloatOrNull()?.let { event.addParameter(title, it) }
                    }

                }
            }
        }

        event.markAsInternal()

        return event
    }
}
