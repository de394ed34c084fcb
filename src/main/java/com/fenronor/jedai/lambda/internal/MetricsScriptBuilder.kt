/*
 * Generates the JavaScript that declares the global Metrics object. It adds one entry per
 * Stats.Type value, followed by one entry per extra name in cms. Each entry's get, write and
 * getAll functions forward to __metricsImpl with the metric name fixed in the call. The host must
 * therefore bind the MetricsBridge instance under that name.
 */
package com.fenronor.jedai.lambda.internal

import com.fenronor.jedai.common.stats.Stats
import kotlin.enums.enumEntries

internal object MetricsScriptBuilder {
    fun buildScript(cms: List<String>) : String {
        var script = "var Metrics = {};"
        // Entries are appended in enum order, then cms order. A cms name equal to a stat type
        // value is assigned again, so the later definition replaces the earlier one.
        StatTypeEntries.statTypes.map { it.value }.forEach { script += "\n${buildMetricScript(it)}" }
        cms.forEach { script += "\n${buildMetricScript(it)}" }
        return script
    }

    /**
     * The name is inserted unescaped, both as a property name and inside single quotes. It must
     * therefore be a valid JS identifier without quote characters.
     */
    private fun buildMetricScript(name: String) : String {
        // get reorders its arguments to match the Kotlin get(name, index1, index2, timeRangeName).
        // It turns each undefined argument into an empty string. getAll passes null for undefined
        // indexes instead.
        return """
            Metrics.$name = {
                get : function(timeRangeName, index1, index2) {
                    var trName;
                    var x1;
                    var x2;
                    if (typeof timeRangeName === "undefined") {
                        trName = ''
                    } else {
                        trName = timeRangeName
                    }
                    if (typeof index1 === "undefined") {
                        x1 = ''
                    } else {
                        x1 = index1
                    }
                    if (typeof index2 === "undefined") {
                        x2 = ''
                    } else {
                        x2  = index2
                    }
                    return __metricsImpl.get('$name', x1, x2, trName);
                },
                write : function(value) {
                    __metricsImpl.write('$name', value);
                },
                getAll : function(timeRangeName, index1, index2) {
                    var trName;
                    var x1;
                    var x2;
                    
                    if (typeof timeRangeName === "undefined") {
                        trName = ''
                    } else {
                        trName = timeRangeName
                    }
                    
                    if (typeof index1 === "undefined") {
                        x1 = null
                    } else {
                        x1 = index1
                    }
                    if (typeof index2 === "undefined") {
                        x2 = null
                    } else {
                        x2  = index2
                    }
                    return __metricsImpl.getAll('$name', x1, x2, trName);
                }
            };
        """
    }

    /**
     * The enum entry list is held in a nested object, so it is created on first use and reused by
     * every buildScript call.
     */
    private object StatTypeEntries {
        @OptIn(ExperimentalStdlibApi::class)
        val statTypes = enumEntries<Stats.Type>()
    }
}
