/*
 * Forwards analytics events and purchases to FenronorApi as micromoment events. Each outgoing
 * event name is prefixed with "ANG", tagged with a platform value taken from a resource boolean,
 * and carries the event's own parameters plus cached user properties. Those properties live in
 * three maps filled by updateUserProperties, so events sent before that call carry no user data.
 * Send results are only logged through Timber.
 */
package com.altevik.android.presentation.toolbox.util.analytic.analytic_controllers

import android.app.Application
import com.fenronor.jedai.fenronor_api.FenronorApi
import com.fenronor.jedai.common.ApplicationEvent
import com.altevik.android.common.R
import com.altevik.android.domain.interactor.UserAnalyticsInteractor
import java.util.ArrayList
import java.util.HashMap
import timber.log.Timber

class FenronorAnalyticController(
    application: Application,
) : BaseAnalyticController() {

    /**
     * Read once at construction; any value other than true yields the platform value "huawei".
     */
    private var isGoogle: Boolean? =
        application.resources.getBoolean(R.bool.isGoogle)
    /**
     * User properties are split by value type so each reaches the matching addParameter overload,
     * and repeated updates overwrite the same keys.
     */
    private val userParamsText = hashMapOf<String, String?>()
    private val userParamsNumber = hashMapOf<String, Float>()
    private val userParamsBoolean = hashMapOf<String, Boolean>()

    private fun logFenronor(event: String) {
        Timber.d("Fenronor sendEvent: %s", event)
    }

    /**
     * Parameters are added in order: platform, then the event's own values (all converted to
     * strings), then user properties. Null additional values and null text properties are skipped.
     */
    private fun sendFenronorEvent(event: String, additionalParams: HashMap<String, Any>?) {
        val applicationEvent = ApplicationEvent("ANG$event")
        applicationEvent.addParameter("platform", if (isGoogle == true) "google" else "huawei")
        additionalParams?.forEach { (k, v) ->
            if (k != null && v != null) applicationEvent.addParameter(k, v.toString())
        }
        userParamsText.forEach { (k, v) ->
            if (k != null && v != null) applicationEvent.addParameter(k, v)
        }
        userParamsNumber.forEach { (k, v) ->
            if (k != null) applicationEvent.addParameter(k, v)
        }
        userParamsBoolean.forEach { (k, v) ->
            if (k != null) applicationEvent.addParameter(k, v)
        }
        logFenronor("Fire micro moment - $applicationEvent")
        FenronorApi.fireMicromoment(applicationEvent,
            onSuccess = {
                onSendSuccess(event, it)
            },
            onError = {
                onSendError(event, it)
            }
        )
    }

    private fun onSendError(event: String, error: Error) {
        logFenronor("Fire micro moment error - $event")
    }

    private fun onSendSuccess(event: String, unit: Unit?) {
        logFenronor("Fire micro moment success - $event")
    }

    /**
     * Forwards only when the base class accepts the event, and the name must be non-null at that
     * point or the !! throws. Names over 40 characters are still sent and only produce a log line.
     */
    override fun sendEvent(analyticEvent: AnalyticEvent): Boolean {
        if (super.sendEvent(analyticEvent)) {
            val eventName = analyticEvent.event
            sendFenronorEvent(eventName!!, analyticEvent.properties)
            if (eventName.length > 40) {
                logFenronor("Event name longer than 40 symbols - $analyticEvent")
            }
            return true
        }
        return false
    }

    /**
     * The items list is flattened to its toString text under "items" in the caller's map. When
     * properties is null, the items are dropped and the event carries only platform and user
     * parameters.
     */
    override fun sendPurchase(
        properties: HashMap<String, Any>?,
        items: ArrayList<HashMap<String, Any>>,
    ) {
        properties?.put("items", items.toString())
        sendFenronorEvent("purchase", properties)
    }

    /**
     * user_id is cached and passed to setExternalUserId only when present, so a previous id stays
     * cached if it later becomes null. Name and card may be stored as null and are then skipped
     * when sending.
     */
    override fun updateUserProperties() {
        val userAnalyticsModel = UserAnalyticsInteractor.getUserAnalyticsModel()
        if (userAnalyticsModel.userId != null) {
            val userId = userAnalyticsModel.userId.toString()
            userParamsText["user_id"] = userId
            FenronorApi.setExternalUserId(userId)
        }
        userParamsText["user_name"] = userAnalyticsModel.userName
        userParamsText["fishka_card"] = userAnalyticsModel.cardNumber
        userParamsBoolean["is_login_biometrics_set"] = userAnalyticsModel.isLoginBiometricSet
        userParamsBoolean["is_target_set"] = userAnalyticsModel.isTargetSet
        userParamsBoolean["linked_google"] = userAnalyticsModel.isLinkedGoogle
        userParamsBoolean["linked_facebook"] = userAnalyticsModel.isLinkedFacebook
    }
}
