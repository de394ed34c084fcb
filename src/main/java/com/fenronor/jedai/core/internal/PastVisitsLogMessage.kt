/*
 * Supplies, only when invoked, the log text saying past visits for the event's location could not
 * be read and are skipped.
 */
package com.fenronor.jedai.core.internal

import com.fenronor.jedai.common.visit.VisitEvent
import kotlin.jvm.functions.Function0

internal class PastVisitsLogMessage(private val event: VisitEvent) : Function0<Any> {
    override fun invoke(): Any {
        return "Could not get past visits for cluster in location: ${event.location}, skipping"
    }
}
