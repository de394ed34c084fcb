/*
 * No-op callback that accepts an encoded snapshot report and discards it.
 */
package com.fenronor.jedai.debugging.extended_screen.presentation.tools_screen

internal object IgnoreEncodedReport : (Map<String, List<Double>>) -> Unit {
    override fun invoke(report: Map<String, List<Double>>) {}
}
