/*
 * Requests the microsegments snapshot report, then posts an "APICall" event whose Name is the same
 * call name; without a JedAI instance, nothing runs and null is returned.
 */
package com.fenronor.jedai.fenronor_api.implementations

import com.fenronor.jedai.common.ApplicationEvent
import com.fenronor.jedai.core.api.JedAI

internal object RequestMicrosegmentsSnapshotReportAction : (() -> Unit?) {
    override fun invoke(): Unit? {
        return JedAI.getInstance()?.let { jedAI ->
            jedAI.requestMicrosegmentsSnapshotReport()

            val event = ApplicationEvent("APICall")
            event.addParameter("Name", "requestMicrosegmentsSnapshotReport")
            jedAI.postApplicationEvent(event)
            // Gives the let block a non-null result, so a Unit return means both steps ran.
            Unit
        }
    }
}
