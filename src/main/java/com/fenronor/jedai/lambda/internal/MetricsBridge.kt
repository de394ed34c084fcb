/*
 * Lets scripts read and write stats through JedAIApiInternal. Reads resolve a name to a known stat
 * type, pick a time range, and then choose a lookup path based on which indexes are given. The
 * result is wrapped in a JsValueModel by toMetricValue. generate() emits the JavaScript Metrics
 * object for the built-in types and the cms names. That script calls back into this instance under
 * key.
 */
package com.fenronor.jedai.lambda.internal

import com.fenronor.jedai.common.stats.DataType
import com.fenronor.jedai.common.stats.Stats
import com.fenronor.jedai.common.stats.Stats.Type
import com.fenronor.jedai.common.stats.TimeRange
import com.fenronor.jedai.core.api.JedAIApiInternal
import com.fenronor.jedai.lambda.api.LambdaAPIBuilder
import com.fenronor.jedai.lambda.internal.JsValueModel.DecimalValue
import com.fenronor.jedai.lambda.internal.JsValueModel.IntValue
import com.fenronor.jedai.lambda.internal.JsValueModel.StringValue
import com.fenronor.jedai.lambda.metrics.Metrics

internal class MetricsBridge(private val jedaiApi: JedAIApiInternal, private val cms: List<String>) : Metrics, LambdaAPIBuilder<Metrics> {
    override fun write(name: String, value: String) {
        when {
            value.toIntOrNull() != null -> {
                jedaiApi.setUserDefinedIntegerStats(name, value.toInt())
            }
            value.toDoubleOrNull() != null -> {
                jedaiApi.setUserDefinedDecimalStats(name, value.toDouble())
            }
            else -> {
                jedaiApi.setUserDefinedStringStats(name, value)
            }
        }
    }

    @Suppress("NestedBlockDepth")
    override fun get(name: String, index1: String?, index2: String?, timeRangeName: String?): JsValueModel? {
        // The name is matched exactly against each stat type's value. No match, or an empty name,
        // logs an error and sends the call down the untyped lookup path below.
        val statsType: Type? = if (name.isNotEmpty()) {
            LambdaInternals.StatsTypeHolder.statsTypes.firstOrNull {
                it.value == name
            }.also {
                if (it == null) {
                    LambdaInternals.logger.error(UnknownStatMessage(name))
                }
            }
        } else {
            LambdaInternals.logger.error(EmptyStatNameMessage)
            null
        }

        // "undefined" maps to LAST_14_WEEKS. Any other string goes through TimeRange.fromString.
        // When the result is null, the stat type's default range is used, and OVERALL is used when
        // there is no type either.
        val timeRangeNameToUse =
            when (timeRangeName) {
                null -> null

                "undefined" -> TimeRange.LAST_14_WEEKS

                else -> TimeRange.fromString(timeRangeName)
            }
                ?: statsType?.defaultTimeRange
                ?: TimeRange.OVERALL

        // Names that are not built-in stat types are looked up by the raw string, and index2 is
        // ignored. toMetricValue gets no type here, so a missing stat returns null rather than a
        // zero value.
        if (statsType == null) {
            return if (index1.isNullOrEmpty()
                    .not()
            ) {
                jedaiApi.getStats(name, index1, null, timeRangeNameToUse).toMetricValue()
            } else {
                jedaiApi.getStats(name, null, null, timeRangeNameToUse).toMetricValue()
            }
        }

        return statsType.let { definedStat ->
            if (index1.isNullOrEmpty().not()) {
                if (index2.isNullOrEmpty().not()) {
                    jedaiApi.getStats(definedStat, index1, index2, timeRangeNameToUse)
                        .toMetricValue(definedStat)
                } else {
                    // With only index1, all indexed entries for the type are fetched and matched
                    // case-insensitively. For example, index1 "Paris" finds an entry stored under
                    // key "PARIS".
                    jedaiApi.getAllStatsWithIndexes(definedStat, timeRangeNameToUse)
                        ?.mapKeys { it.key.lowercase() }
                        ?.get(index1.lowercase())
                        .toMetricValue(definedStat)
                }
            } else {
                jedaiApi.getStats(definedStat, null, null, timeRangeNameToUse)
                    .toMetricValue(definedStat)
            }
        }
    }

    override fun provideInstance(): Metrics = this
    /**
     * This must match the __metricsImpl name hard-coded in MetricsScriptBuilder's scripts.
     */
    override val key = "__metricsImpl"
    override fun generate(): String = MetricsScriptBuilder.buildScript(cms)

    /**
     * When a known, non-empty stat type has no stored value, the result is the zero of its data
     * type. For example, an INTEGER type gives IntValue(0) and a STRING type gives
     * StringValue(""). Otherwise the stat's own metricType picks the wrapper, and a null stat or
     * any other data type gives null.
     */
    private fun Stats?.toMetricValue(type: Type? = null): JsValueModel? {
        return if (type != null && this == null && type.isNotEmpty()) {
            when (type.dataType) {
                DataType.INTEGER -> IntValue(0)
                DataType.DECIMAL -> DecimalValue(0.0)
                DataType.STRING -> StringValue("")
                else -> null
            }
        } else {
            when (this?.metricType) {
                DataType.INTEGER -> IntValue(integerValue)
                DataType.DECIMAL -> DecimalValue(decimalValue)
                DataType.STRING -> StringValue(stringValue)
                else -> null
            }
        }
    }
}
