/*
 * On each call, builds the log line announcing a report for this state change's id.
 */
package com.fenronor.jedai.core.internal

internal class ReportStartMessage(
    private val changed: SdkStateChanged,
) : () -> String {
    override fun invoke(): String {
        return "About to generate report: [" + changed.id + "]"
    }
}
