package com.altevik.android.presentation.analytics

import com.altevik.android.data.fenronor.FenronorManager
import com.altevik.android.presentation.toolbox.util.analytic.AnalyticUtilsImpl
import com.altevik.android.presentation.ui.module.new_auth.analytics.FuelAnalytics
import com.altevik.android.presentation.ui.module.new_auth.analytics.FuelAnalytics.Companion.ActionEvent
import com.altevik.android.presentation.ui.module.new_auth.analytics.FuelAnalytics.Companion.RequestEvent
import com.altevik.android.presentation.ui.module.new_auth.analytics.FuelAnalytics.Companion.ViewPage

/**
 * Only page views also reach the Fenronor manager. Action and request events go to the analytics
 * sender alone.
 */
class FuelAnalyticsImpl (
    private val fenronorManager: FenronorManager,
) : FuelAnalytics {

    override fun event(event: ActionEvent) {
        AnalyticUtilsImpl.getInstance().sendEvent((event.event))
    }

    override fun page(page: ViewPage) {
        // The Fenronor manager gets the page before the analytics event is sent.
        fenronorManager.viewPage(page.event)
        AnalyticUtilsImpl.getInstance().sendEvent(page.event)
    }

    override fun requestEvent(request: RequestEvent) {
        AnalyticUtilsImpl.getInstance().sendEvent(request.event)
    }
}
