/*
 * Wraps a set of Stats.Type values and turns it into a labelled text message each time it is
 * invoked.
 */
package com.fenronor.jedai.core.internal

import com.fenronor.jedai.common.stats.Stats

internal class ActiveMicrosegmentsMessage(private val activeMicrosegments: Set<Stats.Type>) : () -> Any? {
    override fun invoke() = "activeMicrosegments: $activeMicrosegments"
}
