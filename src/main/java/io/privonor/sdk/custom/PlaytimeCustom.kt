package io.privonor.sdk.custom

import android.app.Activity
import android.content.Context
import android.widget.FrameLayout
import io.privonor.core.net.CampaignErrorHandler
import io.privonor.core.net.CampaignRequester
import io.privonor.core.net.CampaignSuccessHandler
import io.privonor.core.net.EventSource
import io.privonor.core.net.FaceVerificationCallbackAdapter
import io.privonor.core.net.FaceVerificationStatusCallbackAdapter
import io.privonor.core.net.LoadingMode
import io.privonor.core.net.LoadingStrategy
import io.privonor.core.net.ParamsStore
import io.privonor.core.net.PartnerAppsLoader
import io.privonor.core.net.PayoutException
import io.privonor.core.net.RoundOffMode
import io.privonor.core.net.SdkLogger
import io.privonor.core.net.SdkState
import io.privonor.core.net.ServiceLocator
import io.privonor.core.net.TrackingEvent
import io.privonor.protection.PrivonorProtectionLibrary
import io.privonor.sdk.PlaytimeException
import io.privonor.sdk.PlaytimeInitialisationListener
import io.privonor.sdk.PlaytimeNotInitializedException
import io.privonor.sdk.PlaytimeOptions
import io.privonor.sdk.PlaytimeParams
import io.privonor.sdk.internal.SdkInternal

/**
 * This is a facade class for custom app integrations.
 * Acts as entry point for custom app integrations and contains relevant methods
 * to interact with the Playtime backend.
 */
object PlaytimeCustom {
    /**
     * The event codes are fixed ints with gaps in their values, so keep each value as it is rather
     * than renumbering them.
     */
    const val EVENT_CAMPAIGNS_SHOWN = 10

    const val EVENT_AGB_ACCEPTED = 2

    const val EVENT_AGB_DECLINED = 3

    const val EVENT_AGB_SHOWN = 1

    const val EVENT_USAGE_PERMISSION_ACCEPTED = 4

    const val EVENT_USAGE_PERMISSION_DENIED = 5

    const val EVENT_VIDEO_PLAY = 7

    const val EVENT_VIDEO_PAUSE = 8

    const val EVENT_VIDEO_ENDED = 9

    const val EVENT_APP_OPEN = 12

    const val EVENT_FIRST_IMPRESSION = 13

    /**
     * A single loader is shared by the request overloads, the installed-apps request and the usage
     * permission screen.
     */
    @JvmField
    val partnerAppsLoader = PartnerAppsLoader(false)

    /**
     * One loading strategy is shared by every loader call made from this object.
     */
    @JvmField
    val loadingStrategy = LoadingStrategy(LoadingMode.ADVANCED)

    /**
     * Requests the partner apps with the specified `PlaytimeOptions` and attaches them to the given
     * `FrameLayout` container. This is an asynchronous operation.
     *
     * If an error occurs it calls back the
     * `PlaytimeCampaignListener.onCampaignsReceivedError(PlaytimeCampaignResponseError)` method
     * with a `PlaytimeCampaignResponseError` object.
     *
     * @param ctx The application's `Context`
     * @param container The container to which the `View` of the partner apps is attached to
     * @param options The filter options to narrow down the request results
     * @param listener Used to notify the caller of the result of the request
     */
    @JvmStatic
    fun requestPartnerApps(
            ctx: Context?,
            container: FrameLayout?,
            options: PlaytimeOptions,
            listener: PlaytimeCampaignListener) {
        // A context that cannot be resolved is reported through the listener instead of being
        // thrown. This overload does not check the SDK initialization state before requesting.
        val context = SdkInternal.resolveContext(ctx)
        if (context == null) {
            SdkLogger.log("Cannot get campaigns because the context is null")
            listener.onCampaignsReceivedError(PlaytimeCampaignResponseError(PlaytimeException.Errors.CONTEXT_IS_NULL.throwable))
            return
        }
        CampaignRequester.request(
                options,
                CampaignSuccessHandler(partnerAppsLoader, context, container, true, options, listener, loadingStrategy),
                CampaignErrorHandler(listener),
                true)
    }

    /**
     * Requests the partner apps and attaches them to the given `FrameLayout` container.
     * This is an asynchronous operation.
     *
     * @param ctx The application's `Context`
     * @param container The container to which the `View` of the partner apps is attached to
     * @param params parameters that may be required for custom campaigns
     * @param listener Used to notify the caller of the result of the request
     */
    @JvmStatic
    fun requestPartnerApps(
            ctx: Context?,
            container: FrameLayout?,
            params: PlaytimeParams?,
            listener: PlaytimeCampaignListener) {
        // The loader does the context resolution and the error reporting itself, so ctx may be
        // null here.
        partnerAppsLoader.load(
                ctx, container, loadingStrategy, params, listener, true)
    }

    /**
     * Requests the partner apps with no additional parameters and attaches them to the given
     * `FrameLayout` container. This is an asynchronous operation.
     *
     * @param context The application's `Context`
     * @param container The container to which the `View` of the partner apps is attached to
     * @param listener Used to notify the caller of the result of the request
     */
    @JvmStatic
    fun requestPartnerApps(
            context: Context,
            container: FrameLayout?,
            listener: PlaytimeCampaignListener) {
        // The cast picks the PlaytimeParams overload, because both four-argument overloads differ
        // only in their third parameter type.
        requestPartnerApps(context, container, null as PlaytimeParams?, listener)
    }

    /**
     * Requests the list of partner apps that the user has already installed.
     *
     * @param context               The application's `Context`
     * @param listener              Used to notify the caller of the result of the request
     */
    @JvmStatic
    fun requestInstalledPartnerApps(context: Context, listener: PlaytimeCampaignListener) = requestInstalledPartnerApps(context, null, listener)

    /**
     * Requests the list of partner apps that the user has already installed.
     *
     * @param ctx                   The application's `Context`
     * @param params                parameters that may be required for custom campaigns
     * @param listener              Used to notify the caller of the result of the request
     */
    @JvmStatic
    fun requestInstalledPartnerApps(ctx: Context, params: PlaytimeParams?, listener: PlaytimeCampaignListener) {
        // Installed apps go through the same loader and strategy as the request overloads.
        partnerAppsLoader.loadInstalled(ctx, loadingStrategy, params, listener)
    }

    /**
     * Executes the payout of the user's earned rewards. Your app will be notified via a callback
     * about the success or failure of this call through [PlaytimePayoutListener].
     *
     * @param context   The application's `Context`
     * @param listener  A listener to get notified when the payout was executed or when an error occurred
     */
    @JvmStatic
    fun doPayout(context: Context, listener: PlaytimePayoutListener) = doPayout(context, PlaytimeParams.EMPTY, listener)

    /**
     * Executes the payout of the user's earned rewards. Your app will be notified via a callback
     * about the success or failure of this call through [PlaytimePayoutListener].
     *
     * @param ctx       The application's `Context`
     * @param params    parameters that may be required for custom campaigns
     * @param listener  A listener to get notified when the payout was executed or when an error occurred
     */
    @JvmStatic
    fun doPayout(ctx: Context, params: PlaytimeParams?, listener: PlaytimePayoutListener) {
        // The context is resolved first but checked only after initialization. An uninitialized
        // SDK with a null context therefore reports SDK_NOT_INITIALIZED.
        val context = SdkInternal.resolveContext(ctx)
        if (!SdkState.initialized.get()) {
            SdkLogger.log("Cannot execute the payout because the SDK is not initialized.")
            listener.onPayoutError(PlaytimePayoutError(PlaytimeNotInitializedException.Errors.SDK_NOT_INITIALIZED.throwable))
            return
        }
        if (context == null) {
            SdkLogger.log("Cannot execute payout because the context is null")
            listener.onPayoutError(PlaytimePayoutError(PlaytimeException.Errors.CONTEXT_IS_NULL.throwable))
            return
        }
        // Params are stored before the try block, so they stay updated even when tracking or the
        // payout fails.
        ParamsStore.update(params)
        val settings = ServiceLocator.settingsStore.value
        // Setting "m" falls back to 0 when it is absent, and fromValue turns it into the mode
        // compared below.
        val roundOffMode = RoundOffMode.fromValue(settings.storage.get("m", 0))
        try {
            // Tracking runs inside the try block. A tracking exception aborts the payout and is
            // reported as a payout error.
            ServiceLocator.eventTracker.value
                .track(context, TrackingEvent("do_payout", EventSource.PUBLISHER, params = params))
            SdkLogger.log("Paying out.")
            // In mode 2 the reward client is never called and a payout of 0 is reported, after
            // "do_payout" has already been tracked.
            if (roundOffMode == 2) {
                listener.onPayoutExecuted(0)
                return
            }
            // The reward client reports its own result through listener. Only exceptions thrown
            // synchronously reach the catch below.
            ServiceLocator.rewardClient().payout(context, listener)
        } catch (e: Exception) {
            SdkLogger.report("w", "Pokemon", null, e)
            SdkLogger.log(String.format("Could not pay out: \"%s\"", e.message))
            // Every exception is wrapped in a PayoutException, so listener always receives the
            // same error type.
            listener.onPayoutError(PlaytimePayoutError(PayoutException(e, "Failed to execute payout")))
        }
    }

    /**
     * Requests the user's earned rewards. Your app will be notified via a callback about the
     * success or failure of this call through [PlaytimeRewardListener].
     *
     * @param context   The application's `Context`
     * @param listener  A listener to get notified when the rewards are available or when an error occurred
     */
    @JvmStatic
    fun requestRewards(context: Context, listener: PlaytimeRewardListener) = requestRewards(context, null, listener)

    /**
     * Requests the user's earned rewards. Your app will be notified via a callback about the
     * success or failure of this call through [PlaytimeRewardListener].
     *
     * @param ctx       The application's `Context`
     * @param params    parameters that may be required for custom campaigns
     * @param listener  A listener to get notified when the rewards are available or when an error occurred
     */
    @JvmStatic
    fun requestRewards(ctx: Context, params: PlaytimeParams?, listener: PlaytimeRewardListener) {
        // The guard order is the same as in doPayout: initialization first, then the context.
        val context = SdkInternal.resolveContext(ctx)
        if (!SdkState.initialized.get()) {
            SdkLogger.log("Cannot request the rewards because the SDK is not initialized.")
            listener.onUserReceivesRewardError(PlaytimeRewardResponseError(PlaytimeNotInitializedException.Errors.SDK_NOT_INITIALIZED.throwable))
            return
        }
        if (context == null) {
            SdkLogger.log("Cannot request rewards because the context is null")
            listener.onUserReceivesRewardError(PlaytimeRewardResponseError(PlaytimeException.Errors.CONTEXT_IS_NULL.throwable))
            return
        }
        // Params are stored before any failure point below, as in doPayout.
        ParamsStore.update(params)
        val settings = ServiceLocator.settingsStore.value
        val roundOffMode = RoundOffMode.fromValue(settings.storage.get("m", 0))
        try {
            ServiceLocator.eventTracker.value
                .track(context, TrackingEvent("request_rewards", EventSource.PUBLISHER, params = params))
            SdkLogger.log("Requesting rewards.")
            // Mode 2 answers with the shared empty response instead of asking the reward client,
            // after "request_rewards" has been tracked.
            if (roundOffMode == 2) {
                listener.onUserReceivesReward(PlaytimeRewardResponse.EMPTY)
                return
            }
            ServiceLocator.rewardClient().requestRewards(context, listener)
        } catch (e: Exception) {
            SdkLogger.report("w", "Pokemon", null, e)
            SdkLogger.log(String.format("Could not request rewards: \"%s\".", e.message))
            // The exception is wrapped in a PlaytimeException with the original attached as its
            // cause.
            listener.onUserReceivesRewardError(PlaytimeRewardResponseError(PlaytimeException("Failed to request rewards", e)))
        }
    }

    /**
     * Call this to show the usage permission screen to the user.
     *
     * @param activity The `Activity` that needs this screen to be shown on it
     */
    @Throws(PlaytimeNotInitializedException::class)
    @JvmStatic
    fun showUsagePermissionScreen(activity: Activity) {
        // No listener is involved here, so nothing is reported through a callback. Both optional
        // arguments are passed as null.
        partnerAppsLoader.showUsagePermission(activity, null, null)
    }

    /**
     * Overload that accepts the TOS without params.
     */
    @JvmStatic
    fun setTosAccepted(context: Context, listener: PlaytimeInitialisationListener) = setTosAccepted(context, null, listener)

    /**
     * Call this after the user has accepted the Terms of Service.
     *
     * @param ctx       The application's `Context`
     * @param params    parameters that may be required for custom campaigns
     * @param listener  A listener to get notified when the initialisation was completed or failed.
     */
    @JvmStatic
    fun setTosAccepted(ctx: Context, params: PlaytimeParams?, listener: PlaytimeInitialisationListener) {
        // Three guards run in order: initialization, then context, then custom-integration
        // permission. Each one reports through listener and returns.
        val context = SdkInternal.resolveContext(ctx)
        if (!SdkState.initialized.get()) {
            SdkLogger.log("Cannot set the TOS accepted because the SDK is not initialized.")
            listener.onInitialisationError(PlaytimeNotInitializedException.Errors.SDK_NOT_INITIALIZED.throwable)
            return
        }
        if (context == null) {
            SdkLogger.log("Cannot set the TOS accepted because the context is null.")
            listener.onInitialisationError(PlaytimeException.Errors.CONTEXT_IS_NULL.throwable)
            return
        }
        if (!SdkInternal.isCustomIntegrationAllowed(context)) {
            SdkLogger.log("Cannot set the TOS accepted. Please check with Exampleco team about custom integration.")
            listener.onInitialisationError(PlaytimeCustomException.Errors.CUSTOM_INTEGRATION_NOT_ALLOWED.throwable)
            return
        }

        SdkLogger.log("Accepting the TOS.")
        // Params are stored only after all three guards pass, unlike in doPayout and
        // requestRewards.
        ParamsStore.update(params)
        // The original ctx is passed on here, not the resolved context.
        SdkInternal.acceptTos(ctx, params, listener)
    }

    /**
     * Call this after the user has accepted the usage permission.
     *
     * @param ctx       The application's `Context`
     * @param listener  A listener to get notified when the initialisation was completed or failed.
     */
    @JvmStatic
    fun setUsagePermissionAccepted(ctx: Context, listener: PlaytimeInitialisationListener) {
        // Same three guards as setTosAccepted, each logging its own error message.
        val context = SdkInternal.resolveContext(ctx)
        if (!SdkState.initialized.get()) {
            val errors = PlaytimeNotInitializedException.Errors.SDK_NOT_INITIALIZED
            SdkLogger.log(errors.message)
            listener.onInitialisationError(errors.throwable)
            return
        }
        if (context == null) {
            val errors = PlaytimeException.Errors.CONTEXT_IS_NULL
            SdkLogger.log(errors.message)
            listener.onInitialisationError(errors.throwable)
            return
        }
        if (!SdkInternal.isCustomIntegrationAllowed(context)) {
            val errors = PlaytimeCustomException.Errors.CUSTOM_INTEGRATION_NOT_ALLOWED
            SdkLogger.log(errors.message)
            listener.onInitialisationError(errors.throwable)
            return
        }

        SdkLogger.log("Accepting the usage permission.")
        // This method takes no params, so ParamsStore is left unchanged.
        SdkInternal.acceptUsagePermission(context, listener)
    }

    /**
     * Check the status of the user's face verification.
     *
     * This method uses our callback interface to communicate the status of the face verification to
     * the caller.
     *
     * @param ctx The application's `Context`
     * @param callback A callback for calling back the caller with the face verification status
     */
    @Throws(PlaytimeNotInitializedException::class)
    @JvmStatic
    fun faceVerificationStatus(ctx: Context, callback: FaceVerificationStatusCallback) {
        // The guard order is initialization first, then the context, as in the other entry points.
        val context = SdkInternal.resolveContext(ctx)
        if (!SdkState.initialized.get()) {
            SdkLogger.log("Cannot check face verification status because the SDK is not initialized.")
            callback.onError(PlaytimeNotInitializedException.Errors.SDK_NOT_INITIALIZED.throwable)
            return
        }
        if (context == null) {
            SdkLogger.log("Could not check face verification status because the context is null.")
            callback.onError(PlaytimeException.Errors.CONTEXT_IS_NULL.throwable)
            return
        }
        // Exceptions thrown by the protection library are reported and handed to callback instead
        // of propagating to the caller.
        try {
            PrivonorProtectionLibrary.faceVerificationStatus(
                    SdkInternal.resolveContext(context),
                    FaceVerificationStatusCallbackAdapter(callback))
        } catch (e: Exception) {
            SdkLogger.report("w", "Pokemon", null, e)
            callback.onError(e)
        }
    }

    /**
     * Receives the result of faceVerificationStatus. It reaches the protection library wrapped in
     * a FaceVerificationStatusCallbackAdapter.
     */
    interface FaceVerificationStatusCallback {
        /**
         * Called if the user has been successfully verified.
         */
        fun onVerified()

        /**
         * Called if the user has not been verified yet.
         */
        fun onNotVerified()

        /**
         * Called if the user has not accepted the TOS yet.
         */
        fun onTosIsNotAccepted()

        /**
         * Called if the SDK has not been initialized yet.
         */
        fun onNotInitialized()

        /**
         * Called if the user has exceeded the max. attempts to verify.
         */
        fun onMaxAttemptsReached()

        /**
         * Called if the user's verification status is still pending
         */
        fun onPendingReview()

        /**
         * Called if an error occurred.
         *
         * @param exception The exception explaining what went wrong.
         */
        fun onError(exception: Exception)
    }

    /**
     * Receives the result of faceVerification. It reaches the protection library wrapped in a
     * FaceVerificationCallbackAdapter.
     */
    interface FaceVerificationCallback {
        /**
         * Called if the user has successfully verified herself/himself.
         */
        fun onSuccess()

        /**
         * Called if the user has not accepted the TOS yet.
         */
        fun onTosIsNotAccepted()
        /**
         * Called if the SDK has not been initialized yet.
         */
        fun onNotInitialized()

        /**
         * Called if an error occurred.
         *
         * @param exception The exception explaining what went wrong.
         */
        fun onError(exception: Exception)

        /**
         * Called if the user has exceeded the max. attempts to verify.
         */
        fun onMaxAttemptsReached()

        /**
         * Called if the users verification status is still pending.
         */
        fun onPendingReview()

        /**
         * Called if the user has already been verified successfully.
         */
        fun onAlreadyVerified()

        /**
         * Called when the user has cancelled the verification process.
         */
        fun onCancel()

        /**
         * Called if the liveness check has failed, so that the face verification could not be completed.
         */
        fun onLivenessCheckFailed()

    }

    /**
     * Manually start the face verification process.
     *
     * This method uses our callback interface to communicate the results of the face verification
     * to the caller.
     *
     * @param activity The `Activity` that needs this face verification to be shown on it
     * @param callback A callback for calling back the caller with the face verification state of the user.
     */
    @JvmStatic
    fun faceVerification(activity: Activity, callback: FaceVerificationCallback) {
        // There is no context to resolve here, so only initialization is checked before the
        // Activity is passed on.
        if (!SdkState.initialized.get()) {
            SdkLogger.log("Cannot start face verification because the SDK is not initialized.")
            callback.onError(PlaytimeNotInitializedException.Errors.SDK_NOT_INITIALIZED.throwable)
            return
        }
        // Exceptions are reported and handed to callback rather than thrown.
        try {
            PrivonorProtectionLibrary.faceVerification(activity, FaceVerificationCallbackAdapter(callback))
        } catch (e: Exception) {
            SdkLogger.report("w", "Pokemon", null, e)
            callback.onError(e)
        }
    }

    /**
     * @param context The application's `Context`
     *
     * @return The user's A/B test group. If the user isn't in a test group,
     * this operation will return `null`.
     */
    @JvmStatic
    fun getTestGroup(context: Context): Int? {
        // The context is only checked for null, because the value is read from the settings store.
        return if (SdkInternal.resolveContext(context) == null) {
            SdkLogger.log("Cannot get test group because the context is null")
            null
        } else {
            // A missing "tg" and a stored -1 both return null. For example, a stored 3 returns 3.
            val testGroup = ServiceLocator.settingsStore.value.getValue("tg", Int::class.java, null)
            // -1 marks a user without a test group
            if (testGroup == null || testGroup != -1) testGroup else null
        }
    }
}
