package com.altevik.android.presentation.analytics

import com.altevik.android.presentation.toolbox.util.analytic.AnalyticUtilsImpl
import com.altevik.android.presentation.ui.module.new_auth.analytics.WidgetsAnalytics
import com.altevik.android.presentation.ui.module.new_auth.analytics.WidgetsAnalytics.Companion.ActionEvent
import java.util.HashMap

/**
 * Widget events go to analytics with their params as given.
 */
class WidgetsAnalyticsImpl : WidgetsAnalytics {

    override fun event(event: ActionEvent, params: HashMap<String, Any>) {
        AnalyticUtilsImpl.getInstance().sendEvent(event.event, params)
    }
}
