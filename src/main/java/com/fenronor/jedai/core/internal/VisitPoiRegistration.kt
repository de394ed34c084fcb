/*
 * Subscribes a listener to week data and, for each delivered visit event, resolves a point of
 * interest in a coroutine on the dispatcher's immediate context. When a POI is found, a task is
 * queued that reports the visit id and POI to the elapsed timer. The register and unregister
 * methods add and remove one shared listener instance. Provider configs are handed straight to the
 * resolver, which does every lookup.
 */
package com.fenronor.jedai.core.internal

import com.fenronor.jedai.common.EventConfig
import com.fenronor.jedai.common.JedAIEvent
import com.fenronor.jedai.common.JedAIEventListener
import com.fenronor.jedai.common.poi.JedAITypesToJedAICategoriesMapping
import com.fenronor.jedai.common.poi.Poi
import com.fenronor.jedai.common.poi.config.PoiProviderConfig
import com.fenronor.jedai.common.visit.VisitEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.launch

internal class VisitPoiRegistration(
    private val weekData: JedAIWeekData,
    private val poiResolver: VisitPoiResolver,
    private val elapsedTimer: ElapsedTimer,
    private val taskQueue: TaskQueue,
    private val dispatcher: HandlerDispatcher
) : EventRegistration {

    /**
     * Kept in a field so that removeEventListener gets the same instance that addEventListener
     * received.
     */
    private val listener = JedAIEventListener { event -> dispatch(event) }

    /**
     * Only forwards the configs; later resolvePoi calls use whatever the resolver then holds.
     */
    override fun updatePoiConfigs(poiProviderConfigs: List<PoiProviderConfig>) {
        poiResolver.setProviderConfigs(poiProviderConfigs)
    }

    override fun register() {
        // Event type mask 3
        weekData.addEventListener(listener, EventConfig.Builder().apply { onEventTypes(3L) }.build())
    }

    override fun unregister() {
        weekData.removeEventListener(listener)
    }

    // Resolves the visit's POI on the immediate dispatcher and queues the notification
    private fun dispatch(event: JedAIEvent) {
        // A new scope is built for each event, so each resolution runs on its own.
        CoroutineScope(dispatcher.immediate).launch {
            // Every event is cast to VisitEvent here; when the resolver returns null, nothing is
            // queued.
            poiResolver.resolvePoi(event as VisitEvent)?.also { poi ->
                taskQueue.enqueue({ notifyVisit(event, poi) }, false)
            }
        }
    }

    private fun notifyVisit(event: JedAIEvent, poi: Poi) {
        elapsedTimer.onVisitPoi((event as VisitEvent).visitId, poi, false)
    }

    override fun getSupportedCategories(): Set<String> {
        return JedAITypesToJedAICategoriesMapping.JEDAI_TYPE_TO_JEDAI_CATEGORY.keys
    }
}
