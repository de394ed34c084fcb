package com.altevik.android.presentation.analytics

import com.altevik.android.data.fenronor.FenronorManager
import com.altevik.android.presentation.toolbox.util.analytic.AnalyticUtilsImpl
import com.altevik.android.presentation.ui.module.new_auth.analytics.MainAnalytics
import com.altevik.android.presentation.ui.module.new_auth.analytics.MainAnalytics.Companion.ActionEvent
import com.altevik.android.presentation.ui.module.new_auth.analytics.MainAnalytics.Companion.ViewPage
import java.util.HashMap

/**
 * Page views reach the Fenronor manager first and analytics second. Action events go to analytics
 * only, with params passed on as given.
 */
class MainAnalyticsImpl(
    private val fenronorManager: FenronorManager
): MainAnalytics {

    override fun event(event: ActionEvent) {
        AnalyticUtilsImpl.getInstance().sendEvent((event.event))
    }

    override fun event(event: ActionEvent, params: HashMap<String, Any>) {
        AnalyticUtilsImpl.getInstance().sendEvent((event.event), params)
    }

    override fun page(page: ViewPage) {
        fenronorManager.viewPage(page.event)
        AnalyticUtilsImpl.getInstance().sendEvent(page.event)
    }
}
