/*
 * Wires the visit components. It returns the given VisitDaoImpl as its VisitDao. It builds a
 * VisitDetector from the supplied device, time, location, repository, history, task and debug
 * collaborators, and it exposes a VisitDetectorImpl as the ElapsedTimer that callers use.
 */
package com.fenronor.jedai.core.internal

class VisitComponentFactory {

    fun bindVisitDao(visitDao: VisitDaoImpl): VisitDao {
        return visitDao
    }

    fun createVisitDetector(
        deviceProperties: com.fenronor.jedai.core.common.DeviceProperties,
        systemTime: com.fenronor.jedai.core.common.SystemTime,
        fusedLocationGateway: LocationGateway,
        visitRepository: VisitRepository,
        locationHistory: com.fenronor.jedai.core.repository.location.LocationHistory,
        jedAITask: com.fenronor.jedai.core.service.JedAITask,
        debugEventCollector: com.fenronor.jedai.core.debug_report.DebugEventCollector
    ): VisitDetector {
        return VisitDetector(deviceProperties, systemTime, fusedLocationGateway, visitRepository, locationHistory, jedAITask, debugEventCollector)
    }

    /**
     * No new object is created; callers get this same instance, typed as ElapsedTimer.
     */
    fun bindVisitDetector(visitDetector: VisitDetectorImpl): ElapsedTimer {
        return visitDetector
    }
}
