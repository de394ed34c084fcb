/*
 * Fixed text label for the forced report request, which takes no arguments.
 */
package com.fenronor.jedai.fenronor_api.implementations

internal object ForceScheduleReportsMessage : () -> String {
    override fun invoke():String {
        return "forceScheduleReports:"
    }
}
