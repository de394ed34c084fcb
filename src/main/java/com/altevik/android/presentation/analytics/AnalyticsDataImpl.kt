/*
 * Forwards data-layer analytics events to the shared AnalyticUtilsImpl sender. Before sending, it
 * turns the key–value pairs into a parameter map whose values are cut to at most 99 characters.
 */
package com.altevik.android.presentation.analytics

import com.altevik.android.data.analytics.AnalyticsData
import com.altevik.android.presentation.toolbox.util.analytic.AnalyticUtilsImpl
import java.util.HashMap
import kotlin.Pair

class AnalyticsDataImpl : AnalyticsData {

    override fun event(event: AnalyticsData.Event, vararg keyValue: Pair<String, String>) {
        AnalyticUtilsImpl.getInstance().sendEvent(event.event, paramsWithToken(keyValue))
    }

    /**
     * Builds a new map on every call, so an empty vararg yields an empty map. A repeated key keeps
     * the value of its last pair, and a 150-character value keeps only its first 99 characters.
     */
    private fun paramsWithToken(params: Array<out Pair<String, String?>>): HashMap<String, Any> {
        val validValue: (String) -> String = { value ->
            val truncatedValue = if (value.length > 99) {
                value.substring(0, 99)
            } else {
                value
            }
            truncatedValue
        }

        val analyticParams = HashMap<String, Any>()

        params.forEach {
            val key = it.first
            val value = it.second

            if (key != null && value != null) {
                analyticParams[key] = validValue(value)
            }
        }

        return analyticParams
    }

    companion object
}
