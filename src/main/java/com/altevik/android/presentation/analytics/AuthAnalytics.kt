/*
 * Routes auth page views, actions and request results to the shared AnalyticUtilsImpl sender and
 * mirrors some of them to Fenronor. Every call except a page view sends the analytics event first.
 * A page view reaches the Fenronor manager before the sender. Only the START_REGISTRATION action
 * and four success requests trigger extra Fenronor work.
 */
package com.altevik.android.presentation.analytics

import com.fenronor.jedai.fenronor_api.FenronorApi
import com.altevik.android.data.fenronor.FenronorManager
import com.altevik.android.data.fenronor.Source
import com.altevik.android.data.fenronor.logFenronor
import com.altevik.android.presentation.toolbox.util.analytic.AnalyticUtilsImpl
import com.altevik.android.presentation.ui.module.new_auth.analytics.Analytics
import com.altevik.android.presentation.ui.module.new_auth.analytics.Analytics.Companion.ActionEvent
import com.altevik.android.presentation.ui.module.new_auth.analytics.Analytics.Companion.RequestEvent
import com.altevik.android.presentation.ui.module.new_auth.analytics.Analytics.Companion.ViewPage
import java.util.HashMap

/**
 * Sends auth events to analytics. Registration and login successes are also recorded with the
 * Fenronor manager under a matching Source.
 */
class AuthAnalytics(
    private val fenronorManager: FenronorManager
    ): Analytics {

    override fun event(event: ActionEvent) {
        AnalyticUtilsImpl.getInstance().sendEvent((event.event))
        if(event == ActionEvent.START_REGISTRATION){
            // Starting registration also begins onboarding in FenronorApi. The first callback logs
            // a failure and the second logs a success, both under the OTP tag.
            FenronorApi.startOnboarding(
                { logFenronor("Error start registration - $it", "OTP") },
                { logFenronor("Success start registration", "OTP") }
            )
        }
    }

    override fun event(
        event: ActionEvent,
        properties: HashMap<String, Any>,
    ) {
        AnalyticUtilsImpl.getInstance().sendEvent((event.event), properties)
    }

    override fun page(viewPage: ViewPage)  {
        fenronorManager.viewPage(viewPage.event)
        AnalyticUtilsImpl.getInstance().sendEvent(viewPage.event)
    }

    override fun requestEvent(event: RequestEvent) {
        AnalyticUtilsImpl.getInstance().sendEvent(event.event)
        // Registration is recorded as finished, while the three login kinds are recorded as
        // logins. Any other request stops after the analytics event.
        when (event) {
            RequestEvent.REGISTRATION_SUCCESS -> {
                fenronorManager.registrationFinished(Source.PIN)
            }

            RequestEvent.LOGIN_SN_SUCCESS -> {
                fenronorManager.loggedIn(Source.GOOGLE_AUTH)
            }

            RequestEvent.LOGIN_BY_OTP_SUCCESS -> {
                fenronorManager.loggedIn(Source.OTP)
            }

            RequestEvent.RE_LOGIN_SUCCESS -> {
                fenronorManager.loggedIn(Source.RE_LOGIN_PIN)
            }

            else -> {}
        }
    }
}
