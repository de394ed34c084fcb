/*
 * Top-level functions pass app lifecycle moments to FenronorApi and log each outcome with
 * logFenronor, tagged with the caller's Source. Starting registers a listener from
 * getFenronorListener on the event stream before calling the SDK start. Login fires a micromoment
 * and then reports onboarding completion twice, while registration reports completion and saves a
 * flag in SharedPrefsDataManager. First-open sends its event only until a success has been stored,
 * and segment updates also report to FenronorLogger.
 */
package com.altevik.android.data.fenronor

import com.fenronor.jedai.fenronor_api.FenronorApi
import com.fenronor.jedai.common.ApplicationEvent
import com.altevik.android.common.prefs.SharedPrefsDataManager
import com.altevik.android.domain.logger.FenronorLogger
import com.altevik.android.domain.model.Pair
import com.altevik.android.domain.model.fenronor.FenronorSegmentDomain

fun startFenronorSdk(
    source: Source,
    onSdkStarted: Runnable?
) {
    logFenronor("Start Fenronor SDK", source)
    // The listener is registered on the event stream before the SDK is started.
    getFenronorListener(source, onSdkStarted).let {
        FenronorApi.obtainEventStream(it)
    }
    FenronorApi.startFenronorSdk()
}

fun removeEventListener(
    source: Source
) {
    // An empty Runnable is passed for the start callback because removal needs only the listener
    // itself.
    getFenronorListener(source, Runnable {}).let {
        FenronorApi.removeEventListener(it)
    }
}

fun markAsCompleted(
    source: Source
) {
    // FenronorApi takes the error callback first and the success callback second, and here both
    // only log.
    FenronorApi.markAsCompletedOnboarding(
        { logFenronor("markAsCompletedOnboarding - Error - $it", source) },
        { logFenronor("markAsCompletedOnboarding - Success", source) }
    )
}

fun loggedIn(source: Source) {
    val loginEvent = com.fenronor.jedai.common.ApplicationEvent(LOGGED_IN)
    // The parameter carries the enum constant's name, for example "FENRONOR".
    loginEvent.addParameter(SOURCE, source.name)
    FenronorApi.fireMicromoment(
        loginEvent,
        { logFenronor("Error save first open - $it", source) },
        { logFenronor("Success save first open", source) }
    )
    FenronorApi.onboardingCompleted(
        { logFenronor("onboardingCompleted - Error - $it", source) },
        { logFenronor("onboardingCompleted - Success", source) },
    )
    // Login reports onboarding through two calls: onboardingCompleted and then
    // markAsCompletedOnboarding.
    markAsCompleted(source)
}

fun registrationFinished(sharedPrefsDataManager: SharedPrefsDataManager, source: Source) {
    FenronorApi.onboardingCompleted(
        { logFenronor("onboardingCompleted - Error - $it", source) },
        { logFenronor("onboardingCompleted - Success", source) },
    )
    // The flag is saved whichever callback runs, unlike firstOpenedMS, which saves only on
    // success.
    sharedPrefsDataManager.saveRegistrationDone()
}

fun firstOpenedMS(sharedPrefsDataManager: SharedPrefsDataManager, source: Source) {
    // FIRST_OPEN is sent only while the opened flag is unset, and the flag is set only in the
    // success callback, so a failed send is tried again on a later call.
    if (!sharedPrefsDataManager.isOpenedBefore()) {
        val firstOpenEvent = ApplicationEvent(FIRST_OPEN)
        FenronorApi.fireMicromoment(
            firstOpenEvent,
            { logFenronor("Error save first open - $it", source) },
            {
                logFenronor("Success save first open", source)
                sharedPrefsDataManager.saveAppWasOpened()
            }
        )
    } else {
        logFenronor("this app was opened before", source)
    }
}

fun setSegments(segments: List<FenronorSegmentDomain>, fenronorLogger: FenronorLogger) {
    logFenronor("Fenronor.setUserDefinedString($segments)", Source.FENRONOR)
    // The whole list is logged once through toString before any per-segment request.
    fenronorLogger.event("try_user_def_string", Pair("list", segments.toString()))
    segments.forEach { segment ->
        segment.key?.let { key ->
            FenronorApi.setUserDefinedString(
                key,
                segment.value,
                {
                    logFenronor("Error set segment - $key:${segment.value}", Source.FENRONOR)
                    fenronorLogger.event("user_def_string_error", Pair(key, segment.value.toString()))
                },
                {
                    logFenronor("Success set segment - $key:${segment.value}", Source.FENRONOR)
                    fenronorLogger.event("user_def_string_success", Pair(key, segment.value.toString()))
                }
            )
        }
    }
}

/**
 * The log tag is the page name with the prefix "ANG_", so viewPage("home") logs under "ANG_home".
 */
fun viewPage(page: String) {
    FenronorApi.enterPage(
        page,
        { logFenronor("Error enter page - $it", "ANG_$page") },
        { logFenronor("Success enter page", "ANG_$page") }
    )
}
