/*
 * Builds a controller from a report type and device properties, and returns that same controller
 * under its ForegroundService and TrackingLifecycle supertypes.
 */
package com.fenronor.jedai.core.internal

import com.fenronor.jedai.core.common.DeviceProperties

/**
 * Creates [ForegroundServiceController2] for a [ReportType].
 */
class ForegroundServiceFactory {
    fun createController(
        type: ReportType, properties: DeviceProperties
    ): ForegroundServiceController2 {
        return ForegroundServiceController2(type, properties)
    }

    /**
     * Returns the argument itself, only upcast. The ForegroundService and TrackingLifecycle views
     * share one object and its state.
     */
    fun asController2(controller: ForegroundServiceController2): ForegroundService {
        return controller
    }

    fun asTrackingLifecycle(controller: ForegroundServiceController2): TrackingLifecycle {
        return controller
    }
}
