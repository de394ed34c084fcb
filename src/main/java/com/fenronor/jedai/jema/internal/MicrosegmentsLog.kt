/*
 * Lazily formats a log message listing the microsegment stat types about to be added.
 */
package com.fenronor.jedai.jema.internal

import com.fenronor.jedai.common.stats.Stats

internal class MicrosegmentsLog(private val microsegments: List<Stats.Type>) : () -> String {
    override fun invoke(): String {
        return "About to add the following microsegments: $microsegments"
    }
}
