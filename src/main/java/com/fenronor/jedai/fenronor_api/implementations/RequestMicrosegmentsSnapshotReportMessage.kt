/*
 * Returns the fixed text "requestMicrosegmentsSnapshotReport:", with no report data attached.
 */
package com.fenronor.jedai.fenronor_api.implementations

internal object RequestMicrosegmentsSnapshotReportMessage : (() -> String) {
    override fun invoke(): String = "requestMicrosegmentsSnapshotReport:"
}
