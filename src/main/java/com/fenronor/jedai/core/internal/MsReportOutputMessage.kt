/*
 * Wraps a list of Stats and returns text giving the list size and its full contents when invoked.
 */
package com.fenronor.jedai.core.internal

import com.fenronor.jedai.common.stats.Stats

internal class MsReportOutputMessage(private val msReport: List<Stats>) : () -> Any? {
    override fun invoke() = "output ms report size: ${msReport.size} payload: $msReport"
}
