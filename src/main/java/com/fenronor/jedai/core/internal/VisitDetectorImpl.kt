/*
 * Adapts a VisitDetector and a VisitRepository to the ElapsedTimer interface. Detector events
 * arrive at one internal listener, which logs them and passes each one to every registered
 * listener in registration order. start() must run first, so that the detector holds that listener
 * and begins tracking; location fixes are then forwarded to the detector. Manual edits go through
 * the repository and are announced to listeners as updates.
 */
package com.fenronor.jedai.core.internal

import android.location.Location
import com.fenronor.jedai.common.SimulatedVisitConfig
import com.fenronor.jedai.common.poi.Poi
import com.fenronor.jedai.common.visit.Visit
import com.fenronor.jedai.core.logger.JedAILogger

class VisitDetectorImpl(
    private val detector: VisitDetector,
    private val repository: VisitRepository,
    ids: VisitDetectorDependency,
    transition: ActivityTransition
) : ElapsedTimer {

    private val logger = JedAILogger.getLogger(VisitDetectorImpl::class.java)

    /**
     * The set keeps insertion order, so listeners are called in the order they were added, and
     * adding the same listener twice has no effect.
     */
    private val listeners = LinkedHashSet<ElapsedTimer.Listener>(3)

    private val visitListener = object : ElapsedTimer.Listener {

        override fun onVisitStart(visit: Visit) {
            logger.info { "Visit Start Detected $visit" }
            listeners.forEach { it.onVisitStart(visit) }
        }

        override fun onVisitEnd(visit: Visit) {
            logger.info { "Visit End Detected $visit" }
            listeners.forEach { it.onVisitEnd(visit) }
        }

        override fun onVisitUpdate(visit: Visit, reason: ElapsedTimer.Reason) {
            logger.info { "Visit Update Detected visit = $visit. Reason = $reason" }
            listeners.forEach { it.onVisitUpdate(visit, reason) }
        }
    }

    override fun addListener(listener: ElapsedTimer.Listener) {
        listeners.add(listener)
    }

    override fun removeListener(listener: ElapsedTimer.Listener) {
        listeners.remove(listener)
    }

    override fun start() {
        // The relay listener is handed over before tracking starts.
        detector.start(visitListener)
        detector.startTracking()
    }

    override fun stop() {
        detector.stop()
    }

    override fun onLocation(location: Location) {
        detector.onLocationChanged(location)
    }

    override fun updateVisit(time: Long, poi: Poi, flag: Boolean) {
        repository.updateVisit(time, poi, flag)
        // After the write, the visit at the same time is read back; if none is found, no update is
        // announced.
        val visit = repository.findVisit(time)
        if (visit == null) {
            return
        }
        visitListener.onVisitUpdate(visit, ElapsedTimer.Reason.UPDATE)
    }

    // Only a visit that has not been exited yet counts as the current one.
    override fun currentVisit(): Visit? {
        val visit = repository.currentVisit()
        return if (visit != null && visit.exitDateTime == 0L) visit else null
    }

    override fun isVisited(poi: Poi): Boolean {
        return repository.isVisited(poi)
    }

    override fun checkConfig(config: SimulatedVisitConfig): Boolean {
        return detector.checkConfig(config)
    }
}
