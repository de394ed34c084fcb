package com.altevik.android.eyeforaneye.observer

import com.altevik.android.data.crashlytics.Crashlytics
import com.altevik.android.data.exception.ApiException
import com.altevik.android.data.observer.DataObserverInterface
import com.altevik.android.domain.exception.DBException
import com.altevik.android.domain.model.Pair
import com.altevik.android.eyeforaneye.R
import com.altevik.android.eyeforaneye.ui.base.BaseViewModel

import java.lang.ref.WeakReference

/**
 * Converts data-layer failures into Errors events for the view model.
 */
class ErrorHandler(viewModel: BaseViewModel?, private val showErrorDialogs: Boolean) :
    DataObserverInterface {

    /**
     * Weak so the handler never keeps the view model alive. Once it is collected, errors are
     * dropped without notice.
     */
    private val viewModel = WeakReference(viewModel)

    /**
     * Always shown, whatever showErrorDialogs says.
     */
    override fun onAuthException(apiException: ApiException) {
        showError(
            Errors.TokenExpired(
                method = apiException.method,
                statusCode = apiException.httpCode,
                errorCode = apiException.code
            )
        )
    }

    override fun onApiError(apiError: ApiException?) {
        // Runs before the showErrorDialogs check, so API errors are logged even when no dialog is
        // shown.
        analytics(apiError)
        if (showErrorDialogs) {
            // A null apiError reaches the else branch, where let skips it, so nothing is shown.
            when (apiError?.code) {
                "SERVER_NOT_RESPONDING", "SOCKET_TIMEOUT" -> showError(
                    Errors.ServerError(
                        method = apiError.method,
                        textRes = R.string.title_server_not_responding_error,
                        hideSendButton = true,
                        statusCode = apiError.httpCode,
                        errorCode = apiError.code,
                        extraData2 = apiError.extraData2,
                    )
                )

                "JSON_PARSE" -> {
                    showError(
                        Errors.ServerError(
                            method = apiError.method,
                            textRes = R.string.text_unidentified_server_error,
                            hideSendButton = false,
                            statusCode = apiError.httpCode,
                            errorCode = apiError.code,
                            extraData2 = apiError.extraData2,
                        )
                    )
                }

                "REFRESH_TOKEN_FAIL" -> {
                    showError(
                        Errors.TokenExpired(
                            method = apiError.method,
                            statusCode = apiError.httpCode,
                            errorCode = apiError.code,
                        )
                    )
                }

                // Only these game codes get the game-specific error. FISHKAPLAY_DUPLICATE_GAME is
                // not listed and falls to the generic ServerErrorWithText.
                GameApiErrorCode.FISHKA_PLAY_CAMPAIGN_NOT_FOUND.invoke(),
                GameApiErrorCode.FISHKA_PLAY_DUPLICATE_LITRES_COUPON_PRIZE.invoke(),
                GameApiErrorCode.FISHKA_PLAY_PRIZE_NOT_FOUND.invoke(),
                GameApiErrorCode.FISHKA_PLAY_PRIZE_DETAILS_NOT_FOUND.invoke(),
                GameApiErrorCode.FISHKA_PLAY_OUT_OF_TRIES.invoke(),
                GameApiErrorCode.FISHKA_PLAY_PRIZE_DOES_NOT_SUPPORT_QR_CODE.invoke(),
                -> showError(
                    Errors.GameServerErrorWithText(
                        apiError.method,
                        apiError.error,
                        apiError.hideSendBt,
                        apiError.httpCode,
                        apiError.code,
                        apiError.extraData2,
                        GameApiErrorCode.parse(apiError.code),
                    )
                )

                else -> apiError?.let {
                    // Carries the server's own error text, unlike ServerError, which uses a string
                    // resource.
                    showError(
                        Errors.ServerErrorWithText(
                            it.method,
                            it.error,
                            it.hideSendBt,
                            it.httpCode,
                            it.code,
                            it.extraData2,
                        )
                    )
                }
            }

        }
    }

    private fun analytics(apiError: ApiException?) {
        if (apiError == null) {
            return
        }

        // Only a present cause is sent to Crashlytics. The API error itself is still logged below.
        apiError.cause?.let {
            Crashlytics.recordException(it)
        }

        // Skipped if the view model or its logger is gone.
        viewModel.get()?.fenronorLogger?.event(
            "api_error",
            Pair("method", apiError.method),
            Pair("error", apiError.error),
            Pair("code", apiError.code),
            Pair("extraData", apiError.extraData),
            Pair("httpCode", apiError.httpCode.toString()),
        )
    }

    override fun onDBError(e: DBException?) {
        showError(Errors.UnidentifiedError)
    }

    override fun onNetworkConnectionError(throwable: Throwable?) {
        showError(Errors.NoConnectionError)
    }

    override fun onUndefinedError(throwable: Throwable?) {
        showError(Errors.UnidentifiedError)
    }

    /**
     * You can call this method to send error to the view.
     */
    fun showError(error: Errors) {
        // A no-op once the view model has been collected.
        viewModel.get()?.sendErrorEvent(error)
    }

    companion object
}
