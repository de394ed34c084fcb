/*
 * Wraps FenronorApi calls for app lifecycle moments: first open, login, registration, onboarding
 * completion, user segments and page views. Every public method except initialize first waits on a
 * one-shot latch that initialize releases after starting the SDK, so calls made earlier from other
 * threads block until then. The volatile flag and latch are the only shared state. SDK results
 * come back through success and error lambdas that route to private handlers, which log through
 * logFenronor and, for segments, also send fenronorLogger events. Shared preferences record
 * whether the app was opened before and whether registration is done.
 */
package com.altevik.android.data.fenronor

import com.fenronor.jedai.fenronor_api.FenronorApi
import com.fenronor.jedai.common.ApplicationEvent
import com.altevik.android.common.prefs.SharedPrefsDataManager
import com.altevik.android.domain.logger.FenronorLogger
import com.altevik.android.domain.model.Pair
import com.altevik.android.domain.model.fenronor.FenronorSegmentDomain
import java.util.concurrent.CountDownLatch

class FenronorManager(
    private val sharedPrefsDataManager: SharedPrefsDataManager,
    private val fenronorLogger: FenronorLogger
) {
    /**
     * Volatile so a thread that skips the latch sees the true value written by the initializing
     * thread without locking.
     */
    @Volatile
    private var isFenronorInitialized = false
    /**
     * Count of one: a single countDown releases all waiters, and later awaits return at once.
     */
    private val fenronorReadyLatch = CountDownLatch(1)

    // Blocks the caller until initialize() has started the SDK.
    private fun awaitFenronorInitialization() {
        // Once the flag is true, the latch is skipped entirely.
        if (!isFenronorInitialized) {
            try {
                fenronorReadyLatch.await()
            } catch (e: InterruptedException) {
                // Re-sets the interrupt status so code up the stack can still see it; the method
                // then returns and the caller carries on.
                Thread.currentThread().interrupt()
                logFenronor("Fenronor initialization await was interrupted", Source.APPLICATION)
            }
        }
    }

    fun initialize(
        source: Source,
        onSdkStarted: Runnable?
    ) {
        // Repeat calls return here, so the SDK is started and the listener registered once per
        // manager.
        if (isFenronorInitialized) return

        logFenronor("Start Fenronor SDK Initialization", source)
        // The listener built from source and onSdkStarted is registered before startFenronorSdk is
        // called.
        FenronorApi.obtainEventStream(getFenronorListener(source, onSdkStarted))
        FenronorApi.startFenronorSdk()
        // Set only after startFenronorSdk returns, so no waiting caller reaches the SDK before it
        // was started.
        isFenronorInitialized = true
        // Releases every thread blocked in awaitFenronorInitialization.
        fenronorReadyLatch.countDown()
        logFenronor("Fenronor SDK Initialization Finished", source)
    }

    fun firstOpenedMS(source: Source) {
        awaitFenronorInitialization()
        // The saved flag is written only in the success callback, so a failed cmmFirstOpen leaves
        // it unset and the next call fires the event again.
        if (!sharedPrefsDataManager.isOpenedBefore()) {
            FenronorApi.fireMicromoment(
                ApplicationEvent("cmmFirstOpen"),
                { firstOpenedError(source, it) },
                { firstOpenedSuccess(source) }
            )
        } else {
            logFenronor("this app was opened before", source)
        }
    }

    fun loggedIn(source: Source) {
        awaitFenronorInitialization()
        // Issues three SDK calls in a row without waiting for any callback; the Source parameter
        // is the enum name, e.g. "LOGIN".
        FenronorApi.fireMicromoment(
            ApplicationEvent("cmmLoggedIn").apply {
                addParameter("Source", source.name)
            },
            { loggedInFirstOpenError(source, it) },
            { loggedInFirstOpenSuccess(source) }
        )
        FenronorApi.onboardingCompleted(
            { onboardingCompletedError(source, it) },
            { onboardingCompletedSuccess(source) }
        )
        // Its own await returns immediately because initialization already finished above.
        markAsCompleted(source)
    }

    fun registrationFinished(source: Source) {
        awaitFenronorInitialization()
        FenronorApi.onboardingCompleted(
            { registrationFinishedError(source, it) },
            { registrationFinishedSuccess(source) }
        )
        // Saved as soon as the request is issued, whatever the callback later reports.
        sharedPrefsDataManager.saveRegistrationDone()
    }

    fun markAsCompleted(source: Source) {
        awaitFenronorInitialization()
        FenronorApi.markAsCompletedOnboarding(
            { markAsCompletedError(source, it) },
            { markAsCompletedSuccess(source) }
        )
    }

    fun removeEventListener(source: Source) {
        awaitFenronorInitialization()
        FenronorApi.removeEventListener(getFenronorListener(source, Runnable {}))
    }

    fun setSegments(segments: List<FenronorSegmentDomain>) {
        awaitFenronorInitialization()
        logFenronor(
            "Fenronor.setUserDefinedString(" + segments + ")",
            Source.FENRONOR
        )
        fenronorLogger.event(
            "try_user_def_string",
            Pair("list", segments.toString())
        )
        // Segments with a null key are skipped; each remaining one is a separate SDK call with its
        // own callback.
        segments.forEach { segment ->
            segment.key?.let { key ->
                FenronorApi.setUserDefinedString(
                    key,
                    segment.value,
                    { setSegmentError(key, segment, this, it) },
                    { setSegmentSuccess(key, segment, this) }
                )
            }
        }
    }

    fun viewPage(page: String) {
        awaitFenronorInitialization()
        // Logs label the page with an "ANG_" prefix, e.g. page "map" is logged as "ANG_map".
        FenronorApi.enterPage(
            page,
            { viewPageError(page, it) },
            { viewPageSuccess(page) }
        )
    }

    private fun firstOpenedSuccess(source: Source) {
        logFenronor("Success save first open", source)
        sharedPrefsDataManager.saveAppWasOpened()
    }

    private fun firstOpenedError(source: Source, error: Error) {
        logFenronor("Error save first open - $error", source)
    }

    private fun loggedInFirstOpenSuccess(source: Source) {
        logFenronor("Success save first open", source)
    }

    private fun loggedInFirstOpenError(source: Source, error: Error) {
        logFenronor("Error save first open - $error", source)
    }

    private fun onboardingCompletedSuccess(source: Source) {
        logFenronor("onboardingCompleted - Success", source)
    }

    private fun onboardingCompletedError(source: Source, error: Error) {
        logFenronor("onboardingCompleted - Error - $error", source)
    }

    private fun registrationFinishedSuccess(source: Source) {
        logFenronor("onboardingCompleted - Success", source)
    }

    private fun registrationFinishedError(source: Source, error: Error) {
        logFenronor("onboardingCompleted - Error - $error", source)
    }

    private fun markAsCompletedSuccess(source: Source) {
        logFenronor("markAsCompletedOnboarding - Success", source)
    }

    private fun markAsCompletedError(source: Source, error: Error) {
        logFenronor("markAsCompletedOnboarding - Error - $error", source)
    }

    private fun setSegmentSuccess(key: String, segment: FenronorSegmentDomain, fenronorManager: FenronorManager) {
        logFenronor("Success set segment - $key:${segment.value}", Source.FENRONOR)
        // Sends the key and the value's string form as the event pair; the error handler sends the
        // same pair under a different event name.
        fenronorManager.fenronorLogger.event(
            "user_def_string_success",
            Pair(key, segment.value.toString())
        )
    }

    private fun setSegmentError(key: String, segment: FenronorSegmentDomain, fenronorManager: FenronorManager, error: Error) {
        logFenronor("Error set segment - $key:${segment.value}", Source.FENRONOR)
        fenronorManager.fenronorLogger.event(
            "user_def_string_error",
            Pair(key, segment.value.toString())
        )
    }

    private fun viewPageSuccess(page: String) {
        logFenronor("Success enter page", text = "ANG_$page")
    }

    private fun viewPageError(page: String, error: Error) {
        logFenronor("Error enter page - $error", text = "ANG_$page")
    }
}
