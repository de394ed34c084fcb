/*
 * Groups the internal API, the historical collector for Jema trigger payloads and the time source,
 * so they travel as one value.
 */
package com.fenronor.jedai.jema.internal

import com.fenronor.jedai.core.api.JedAIApiInternal
import com.fenronor.jedai.core.common.SystemTime
import com.fenronor.jedai.core.reporter.HistoricalReportDataCollector
import com.fenronor.jedai.jema.reports.JemaTriggerPayload

class JemaReportContext(
    val jedAIApiInternal: JedAIApiInternal,
    val jemaHistoricalReportCollector: HistoricalReportDataCollector<JemaTriggerPayload>,
    val systemTime: SystemTime
)
