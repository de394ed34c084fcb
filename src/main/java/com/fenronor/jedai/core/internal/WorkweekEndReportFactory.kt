/*
 * Builds a stream report for historical events. Generate logs the factory id, creates the report
 * file for that id under the context, reads the historical-events URL from the configuration
 * provider and returns a report that includes usage. The id is produced on every access by a
 * 16-round pairwise character transform guarded by a shared lock. A nested factory creates handler
 * components that carry an API-key holder and the injected system time.
 */
package com.fenronor.jedai.core.internal

import android.content.Context
import android.os.Handler
import android.view.View
import com.fenronor.jedai.core.common.SystemTime
import com.fenronor.jedai.core.logger.JedAILogger
import com.fenronor.jedai.core.reporter.IReportFactory
import com.fenronor.jedai.core.reporter.Report
import com.fenronor.jedai.core.reporter.StreamReport
import unnamed.ConcatUtils
import unnamed.MiscUtils

class WorkweekEndReportFactory(
    private val between: Context,
    private val mandatoryIds: ConfigurationProvider
) : IReportFactory {
    private val logger = JedAILogger.getLogger(WorkweekEndReportFactory::class.java)
    /**
     * The id is recomputed on every read, so each access takes the decoder lock and reruns all
     * rounds.
     */
    override val id: String
        get() = decodeString("", 19 - View.MeasureSpec.makeMeasureSpec(0, 0)).intern()
    override fun generate(): Report {
        logger.info { MiscUtils.concatThree("", id, "") }
        val reportFile = StreamReport.createHistoricalEventsReportFile(context = between, id = id).absolutePath
        val events: String = mandatoryIds.getConfiguration().fenronorDefaultConfig.report.events.historical.url
        val value = ConcatUtils.concat(events, "")
        return StreamReport(url = value, file = reportFile, isUsageIncluded = true)
    }

    class ComponentFactory(
        private val apiKey: HasApiKey,
        private val systemTime: SystemTime
    ) : HandlerComponentFactory {
        /**
         * The time argument is not used, and the component always receives the system time
         * injected into this factory.
         */
        override fun create(handler: Handler, context: Context, time: SystemTime, interval: Long): HandlerComponent {
            return ApiKeyHandlerComponent(handler, context, interval, apiKey, systemTime)
        }
    }

    private companion object {
        // Key words of the string decoder
        private const val KEY_0 = '\uc62e'
        private const val KEY_1 = '\ufeb9'
        private const val KEY_2 = '\u1fb2'
        private const val KEY_3 = '\u71fb'

        /**
         * Chars are processed two at a time, so the input length must be even or the second read
         * goes past the end. The result is then cut to the requested length, which must not exceed
         * the input length.
         */
        private fun decodeString(value: String, length: Int): String {
            val chars = value.toCharArray()
            return synchronized(TeaDecoderState.LOCK) {
                val result = CharArray(chars.size)
                TeaDecoderState.index = 0
                val pair = CharArray(2)
                while (TeaDecoderState.index < chars.size) {
                    val start = TeaDecoderState.index
                    pair[0] = chars[start]
                    pair[1] = chars[start + 1]
                    // Each pair goes through 16 rounds that subtract the mixed terms in reverse
                    // order, with the sum stepping down by a fixed delta after every round.
                    var sum = 58224
                    for (round in 0 until 16) {
                        val first = pair[0].code
                        val second = (pair[1].code - (((first + sum) xor ((first shl 4) + KEY_2.code)) xor ((first ushr 5) + KEY_3.code))).toChar()
                        pair[1] = second
                        val mixed = (second.code + sum) xor ((second.code shl 4) + KEY_0.code)
                        pair[0] = (first - (((second.code ushr 5) + KEY_1.code) xor mixed)).toChar()
                        sum -= 40503
                    }
                    result[start] = pair[0]
                    result[start + 1] = pair[1]
                    TeaDecoderState.index = start + 2
                }
                String(result, 0, length)
            }
        }
    }
}
