/*
 * Keeps a registry of report handlers and fans each report out to them. addHandler registers a
 * handler once, and the two dispatch methods pass their map to each handler in registration order.
 * The companion counters are shared by all instances.
 */
package com.fenronor.jedai.core.internal

import com.fenronor.jedai.common.config.MicrosegmentsSnapshotReportHandler
import com.fenronor.jedai.common.config.VariantValue

class ReportIDCreator : ReportHandlerRegistry, ReportDispatcher {

    private val handlers = mutableListOf<MicrosegmentsSnapshotReportHandler>()

    override fun addHandler(handler: MicrosegmentsSnapshotReportHandler) {
        flowIndex = (flowCheck + 91) % 128
        // Uses equals, so adding an equal handler again has no effect and it is never called twice
        // per report.
        if (handlers.contains(handler)) return
        handlers.add(handler)
        flowIndex = (flowCheck + 35) % 128
    }

    override fun dispatchEncodedReport(map: Map<String, List<Double>>) {
        flowIndex = (flowCheck + 111) % 128
        // Calls run in registration order; an exception from one handler propagates and skips the
        // handlers after it.
        handlers.forEach {
            it.onEncodedEnrichmentReport(map)
        }
        flowCheck = (flowIndex + 109) % 128
    }

    override fun dispatchReport(map: Map<String, VariantValue>) {
        val iterator = handlers.iterator()
        flowCheck = (flowIndex + 9) % 128
        while (iterator.hasNext()) {
            val check = flowCheck + 57
            flowIndex = check % 128
            if (check % 2 != 0) {
                iterator.next().onReport(map)
                throw NullPointerException()
            }
            iterator.next().onReport(map)
        }
    }

    companion object {
        // Branch state; the branches it guards are not expected to run.
        private var flowIndex: Int = 0
        private var flowCheck: Int = 1
    }
}
