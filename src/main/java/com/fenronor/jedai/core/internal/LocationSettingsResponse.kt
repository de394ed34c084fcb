package com.fenronor.jedai.core.internal

import com.fenronor.jedai.common.schedule.JedAISchedule

class LocationSettingsResponse {

    fun schedule(client: ScheduleClient): JedAISchedule {
        // Control-flow counters only; both paths hand the client back.
        val next = callCount + 35
        branchState = next % 128
        return client
    }

    companion object {
        private var branchState = 1
        private var callCount = 0
    }
}
