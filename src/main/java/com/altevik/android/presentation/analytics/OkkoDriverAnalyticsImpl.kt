/*
 * Reports every driver-module analytics call to the shared AnalyticUtilsImpl sender through one
 * private helper that attaches the current driver id. Each overload only supplies the event name
 * and, where given, a parameter map. Page views also notify the Fenronor manager first. The class
 * is open, so a subclass may override single event kinds.
 */
package com.altevik.android.presentation.analytics

import com.altevik.android.common.prefs.SharedPrefsDataManager
import com.altevik.android.data.fenronor.FenronorManager
import com.altevik.android.okko_driver.analytics.Action
import com.altevik.android.okko_driver.analytics.Click
import com.altevik.android.okko_driver.analytics.Event
import com.altevik.android.okko_driver.analytics.Fail
import com.altevik.android.okko_driver.analytics.OkkoDriverAnalytics
import com.altevik.android.okko_driver.analytics.Page
import com.altevik.android.okko_driver.analytics.Pick
import com.altevik.android.okko_driver.analytics.Success
import com.altevik.android.presentation.toolbox.util.analytic.AnalyticUtilsImpl
import java.util.HashMap

open class OkkoDriverAnalyticsImpl(
    private val sharedPreferences: SharedPrefsDataManager,
    private val fenronorManager: FenronorManager
) : OkkoDriverAnalytics() {

    override fun action(event: Action) {
        sendLogEvent(eventName = event.event)
    }

    override fun click(event: Click) {
        sendLogEvent(eventName = event.event)
    }

    override fun event(event: Event, params: HashMap<String, Any>) {
        sendLogEvent(eventName = event.event, eventParams = params)
    }

    override fun fail(event: Fail) {
        sendLogEvent(eventName = event.event)
    }

    override fun success(event: Success) {
        sendLogEvent(eventName = event.event)
    }

    /**
     * Both view overloads report the page to the Fenronor manager before the analytics event is
     * sent.
     */
    override fun view(page: Page) {
        fenronorManager.viewPage(page.event)
        sendLogEvent(eventName = page.event)
    }

    override fun action(event: Action, params: HashMap<String, Any>) {
        sendLogEvent(eventName = event.event, eventParams = params)
    }

    override fun click(event: Click, params: HashMap<String, Any>) {
        sendLogEvent(eventName = event.event, eventParams = params)
    }

    override fun event(event: Event) {
        sendLogEvent(eventName = event.event)
    }

    override fun fail(event: Fail, params: HashMap<String, Any>) {
        sendLogEvent(eventName = event.event, eventParams = params)
    }

    override fun success(event: Success, params: HashMap<String, Any>) {
        sendLogEvent(eventName = event.event, eventParams = params)
    }

    /**
     * Unlike view(page), the given params also receive driver_id before sending.
     */
    override fun view(page: Page, params: HashMap<String, Any>) {
        fenronorManager.viewPage(page.event)
        sendLogEvent(eventName = page.event, eventParams = params)
    }

    /**
     * Errors send only the name, since this class has no params overload for them.
     */
    override fun error(event: com.altevik.android.okko_driver.analytics.Error) {
        sendLogEvent(eventName = event.event)    }

    override fun pick(event: Pick) {
        sendLogEvent(eventName = event.event)
    }

    /**
     * Without params, a fresh empty map is made for each call. A map that is passed in is changed
     * in place, so the caller's map still holds driver_id afterwards.
     */
    private fun sendLogEvent(
        eventName: String,
        eventParams: HashMap<String, Any> = hashMapOf()
    ) {
        // When a driver id is stored, it is added under driver_id and replaces any value the
        // caller put there. When it is null, the event goes out without that key.
        sharedPreferences.getCurrentDriverId()?.let { eventParams["driver_id"] = it }
        AnalyticUtilsImpl.getInstance().sendEvent(eventName, eventParams)
    }
}
