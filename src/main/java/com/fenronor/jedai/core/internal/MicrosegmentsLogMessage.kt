/*
 * Wraps a map of microsegment groups as a no-argument function that builds its log text only when
 * invoked, using the map's own string form.
 */
package com.fenronor.jedai.core.internal

import com.fenronor.jedai.common.config.JedAISDKConfig

internal class MicrosegmentsLogMessage(private val groups : Map<String, JedAISDKConfig.FenronorDefaultConfig.Report.Microsegments.MS>) : () -> String {
    override fun invoke(): String =
        "About to get time ranges for microsegmentsGroup: $groups"

}
