/*
 * Routes promo-code analytics to the shared AnalyticUtilsImpl singleton by sending each event's
 * name, with or without a parameter map. Each ActionEvent, RequestEvent or ViewPage contributes
 * only its event property, and the overloads with params otherwise behave like those without. The
 * class keeps no state beyond the injected FenronorManager, and it looks up the sender through
 * getInstance() on every call.
 */
package com.altevik.android.presentation.analytics

import com.altevik.android.data.fenronor.FenronorManager
import com.altevik.android.presentation.toolbox.util.analytic.AnalyticUtilsImpl
import com.altevik.android.presentation.ui.module.new_auth.analytics.PromoCodesAnalytics.Companion.ActionEvent
import com.altevik.android.presentation.ui.module.new_auth.analytics.PromoCodesAnalytics.Companion.RequestEvent
import com.altevik.android.presentation.ui.module.new_auth.analytics.PromoCodesAnalytics.Companion.ViewPage

import java.util.HashMap

class PromoCodesAnalyticsImpl(private val fenronorManager: FenronorManager) {

    fun event(event: ActionEvent) {
        AnalyticUtilsImpl.getInstance().sendEvent(event.event)
    }

    /**
     * Page views also go to FenronorManager. Action and request events go only to the shared
     * analytics sender.
     */
    fun page(page: ViewPage) {
        // Fenronor is notified before the shared sender, so an exception from viewPage would keep
        // sendEvent from running.
        fenronorManager.viewPage(page.event)
        AnalyticUtilsImpl.getInstance().sendEvent(page.event)
    }

    fun requestEvent(request: RequestEvent) {
        AnalyticUtilsImpl.getInstance().sendEvent(request.event)
    }

    fun event(event: ActionEvent, params: HashMap<String, Any>) {
        AnalyticUtilsImpl.getInstance().sendEvent(event.event, params)
    }

    fun requestEvent(request: RequestEvent, params: HashMap<String, Any>) {
        AnalyticUtilsImpl.getInstance().sendEvent(request.event, params)
    }

    fun page(page: ViewPage, params: HashMap<String, Any>) {
        // Fenronor receives only the page name, and the params go only to sendEvent.
        fenronorManager.viewPage(page.event)
        AnalyticUtilsImpl.getInstance().sendEvent(page.event, params)
    }
}
