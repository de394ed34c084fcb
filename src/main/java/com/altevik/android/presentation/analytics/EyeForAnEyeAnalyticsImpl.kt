/*
 * Maps each typed analytics event (action, click, fail, report, success, page) to its event string
 * and hands it to the singleton sender returned by AnalyticUtilsImpl.getInstance(). Every method
 * except view goes through sendLogEvent. Only one click overload and report pass parameters; the
 * others send an empty map.
 */
package com.altevik.android.presentation.analytics

import com.altevik.android.data.fenronor.FenronorManager
import com.altevik.android.eyeforaneye.analytics.Action
import com.altevik.android.eyeforaneye.analytics.Click
import com.altevik.android.eyeforaneye.analytics.EyeForAnEyeAnalytics
import com.altevik.android.eyeforaneye.analytics.Fail
import com.altevik.android.eyeforaneye.analytics.Page
import com.altevik.android.eyeforaneye.analytics.Report
import com.altevik.android.eyeforaneye.analytics.Success
import com.altevik.android.presentation.toolbox.util.analytic.AnalyticUtilsImpl
import kotlin.math.min

/**
 * Sends events through AnalyticUtilsImpl; page views are also reported to FenronorManager.
 */
open class EyeForAnEyeAnalyticsImpl(private val fenronorManager: FenronorManager) : EyeForAnEyeAnalytics() {

    /**
     * params defaults to a new empty map on each call, so events without extra data still pass a
     * map.
     */
    private fun sendLogEvent(event: String, params: HashMap<String, Any> = hashMapOf()) {
        AnalyticUtilsImpl.getInstance().sendEvent(event, params)
    }

    override fun action(event: Action) {
        sendLogEvent(event.event)
    }

    override fun click(event: Click) {
        sendLogEvent(event.event)
    }

    override fun click(event: Click, params: HashMap<String, Any>) {
        sendLogEvent(event.event, params)
    }

    override fun fail(event: Fail) {
        sendLogEvent(event.event)
    }

    override fun report(report: Report, message: String) {
        // Only the first 40 characters of the message are sent, and min keeps substring in range
        // for shorter text. For example, a 12-character message is sent whole and a 100-character
        // one is cut to 40.
        sendLogEvent(report.report, hashMapOf("message" to message.substring(0, min(message.length, 40))))
    }

    override fun success(event: Success) {
        sendLogEvent(event.event)
    }

    /**
     * Each page view goes to FenronorManager first, then to the shared analytics sender.
     */
    override fun view(page: Page) {
        fenronorManager.viewPage(page.event)
        // This calls the one-argument sendEvent directly rather than sendLogEvent, so no parameter
        // map is given for page views.
        AnalyticUtilsImpl.getInstance().sendEvent(page.event)
        page.event
    }
}
