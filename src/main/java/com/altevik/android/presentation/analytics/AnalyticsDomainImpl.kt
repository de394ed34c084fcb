/*
 * Forwards domain-layer analytics events to the shared AnalyticUtilsImpl sender. The key–value
 * pairs become a fresh HashMap whose string values are limited to 99 characters each.
 */
package com.altevik.android.presentation.analytics

import com.altevik.android.domain.analytics.AnalyticsDomain
import com.altevik.android.presentation.toolbox.util.analytic.AnalyticUtilsImpl
import java.util.HashMap
import kotlin.Pair

class AnalyticsDomainImpl : AnalyticsDomain {

    override fun event(event: AnalyticsDomain.Event, vararg keyValue: Pair<String, String>) {
        AnalyticUtilsImpl.getInstance().sendEvent(event.event, paramsWithToken(keyValue))
    }

    /**
     * Pairs are copied in order, so a duplicate key ends with its last value. No pairs give an
     * empty map, and a 99-character value passes whole while a 100-character one loses its last
     * character.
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
