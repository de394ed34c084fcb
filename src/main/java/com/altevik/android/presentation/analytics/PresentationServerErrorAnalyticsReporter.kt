package com.altevik.android.presentation.analytics

import com.altevik.android.common.analytics.ServerErrorAnalyticsReporter
import com.altevik.android.presentation.toolbox.util.analytic.AnalyticUtilsImpl
import java.util.HashMap

/**
 * Hands the common layer's server-error events to the app's analytics.
 */
class PresentationServerErrorAnalyticsReporter : ServerErrorAnalyticsReporter {

    override fun sendEvent(event: String, properties: HashMap<String, Any?>) {
        AnalyticUtilsImpl.getInstance().sendEvent(event, properties)
    }
}
