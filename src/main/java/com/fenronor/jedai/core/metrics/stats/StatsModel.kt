package com.fenronor.jedai.core.metrics.stats

import com.fenronor.jedai.common.config.VariantValue
import com.fenronor.jedai.common.stats.DataType
import com.fenronor.jedai.common.stats.Stats
import com.fenronor.jedai.common.stats.TimeRange

/**
 * One stored stat reading over the window from..to. Only the value slot that matches metricType is
 * meant to be read.
 */
class StatsModel(
    private val name: String,
    private val timeRange: TimeRange,
    val from: Long,
    val to: Long,
    private val timestamp: Long,
    private val timestampLocal: Long,
    private val index1: String?,
    private val index2: String?,
    private val metricType: DataType,
    private val stringValue: String?,
    private val decimalValue: Double?,
    private val integerValue: Int?,
    private val status: Int
) : Stats {
    override fun getTimestamp(): Long = timestamp

    override fun getTimestampLocal(): Long = timestampLocal

    override fun getMetricType(): DataType = metricType

    override fun getName(): String = name

    override fun getTimeRange(): TimeRange = timeRange

    override fun isIndexed(): Boolean = index1 != null

    override fun getIndex1(): String? = index1

    override fun getIndex2(): String? = index2

    override fun getIntegerValue(): Int? = integerValue

    override fun getDecimalValue(): Double? = decimalValue

    override fun getStringValue(): String? = stringValue

    override fun toVariantValue(): VariantValue = when (metricType) {
        DataType.INTEGER -> VariantValue(numericValue = integerValue?.toDouble())
        DataType.DECIMAL -> VariantValue(numericValue = decimalValue)
        DataType.STRING -> VariantValue(stringValue = stringValue)
    }

    override fun getStatus(): Int = status

    override fun toString(): String =
        "StatsModel(name=$name, timeRange=$timeRange, index1=$index1, index2=$index2, " +
            "metricType=$metricType, value=${toVariantValue()})"
}
