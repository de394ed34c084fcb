/*
 * Asks the SDK for a microsegments snapshot report, returning null when no SDK instance exists.
 */
package com.fenronor.jedai.debugging.extended_screen.domain.use_cases.tools

import com.fenronor.jedai.core.api.JedAI

class DataEnrichment {

    operator fun invoke(): Unit? {
        return JedAI.getInstance()?.requestMicrosegmentsSnapshotReport()
    }
}
