/*
 * Looks up a report data collector by format and mode; only READ passes the found collector
 * through the reader, while other modes return the lookup result unchanged.
 */
package com.fenronor.jedai.core.internal

class BinaryStreamRequest(
    private val source: ReportCollectorSource,
    private val reader: ReportCollectorReader,
) : FileStreamRequest {

    override fun execute(
        algorithm: CompressionMode,
        format: Long
    ): ReportDataCollector? {
        return when (algorithm) {
            CompressionMode.READ -> fetchAndRead(format, algorithm)
            else -> fetchCollector(format, algorithm)
        }
    }

    private fun fetchCollector(format: Long, algorithm: CompressionMode) =
        source.findCollector(format, algorithm)

    private fun fetchAndRead(
        format: Long,
        algorithm: CompressionMode
    ): ReportDataCollector? {
        val collector = source.findCollector(format, algorithm)
        // A null lookup yields null without calling the reader.
        return if (collector != null) reader.readCollector(collector) else null
    }
}
