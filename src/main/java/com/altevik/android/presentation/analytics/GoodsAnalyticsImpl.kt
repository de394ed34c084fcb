/*
 * Reports goods-section screens, user actions and request results to the shared AnalyticUtilsImpl
 * sender. Action events can optionally carry a parameter map.
 */
package com.altevik.android.presentation.analytics

import com.altevik.android.data.fenronor.FenronorManager
import com.altevik.android.presentation.toolbox.util.analytic.AnalyticUtilsImpl
import com.altevik.android.presentation.ui.module.new_auth.analytics.GoodsAnalytics
import com.altevik.android.presentation.ui.module.new_auth.analytics.GoodsAnalytics.Companion.ActionEvent
import com.altevik.android.presentation.ui.module.new_auth.analytics.GoodsAnalytics.Companion.RequestEvent
import com.altevik.android.presentation.ui.module.new_auth.analytics.GoodsAnalytics.Companion.ViewPage
import java.util.HashMap

/**
 * Page views go to both the Fenronor manager and analytics. Actions and requests go to analytics
 * only.
 */
class GoodsAnalyticsImpl (
    private val fenronorManager: FenronorManager,
) : GoodsAnalytics {

    override fun event(event: ActionEvent) {
        AnalyticUtilsImpl.getInstance().sendEvent((event.event))
    }

    /**
     * The params map goes to the sender unchanged, and nothing is truncated or added here.
     */
    override fun event(event: ActionEvent, params: HashMap<String, Any>) {
        AnalyticUtilsImpl.getInstance().sendEvent((event.event), params)
    }

    override fun page(page: ViewPage) {
        // The page name reaches the Fenronor manager before the analytics event, so both record
        // the same string.
        fenronorManager.viewPage(page.event)
        AnalyticUtilsImpl.getInstance().sendEvent(page.event)
    }

    override fun requestEvent(request: RequestEvent) {
        AnalyticUtilsImpl.getInstance().sendEvent(request.event)
    }
}
