/*
 * Turns data-layer failures into Errors values and posts them to a weakly held view model through
 * sendErrorEvent. API errors are also reported to Crashlytics and to the view model's
 * fenronorLogger. The observers in this package forward their error callbacks here and pass true
 * for showErrorDialogs. Only onApiError reads that flag.
 */
package com.altevik.android.presentation.observer.kt

import com.altevik.android.R
import com.altevik.android.common.ui.error.Errors
import com.altevik.android.data.crashlytics.Crashlytics
import com.altevik.android.data.exception.ApiException
import com.altevik.android.data.observer.DataObserverInterface
import com.altevik.android.domain.exception.DBException
import com.altevik.android.domain.model.Pair
import com.altevik.android.presentation.ui.module.base.viewmodel.BaseViewModel
import java.lang.ref.WeakReference

/**
 * Delegate responsible to handle all the error states after running a chain of data layer
 */
internal class ErrorHandler(
        viewModel: BaseViewModel?,
        private val showErrorDialogs: Boolean
) : DataObserverInterface {
    /**
     * Holding the view model weakly keeps this handler from keeping it alive. Once it is
     * collected, get() returns null and every handler posts nothing.
     */
    private val viewModel: WeakReference<BaseViewModel> = WeakReference(viewModel)

    /**
     * Records the underlying cause when there is one, then logs an api_error event in which
     * httpCode is converted to a string.
     */
    private fun analytics(apiError: ApiException?) {
        // A null exception produces neither a Crashlytics record nor an event.
        if (apiError == null) {
            return
        }
        apiError.cause?.let { Crashlytics.recordException(it) }
        viewModel.get()?.fenronorLogger?.event("api_error",
                Pair("method", apiError.method),
                Pair("error", apiError.error),
                Pair("code", apiError.code),
                Pair("extraData", apiError.extraData),
                Pair("httpCode", apiError.httpCode.toString())
        )
    }

    /**
     * default behaviour after undefined error occurred
     */
    override fun onUndefinedError(throwable: Throwable?) {
        // The throwable is dropped, and only the generic unidentified error is shown.
        showError(Errors.UnidentifiedError)
    }

    /**
     * default behaviour after network connection error occurred
     */
    override fun onNetworkConnectionError(throwable: Throwable?) {
        showError(Errors.NoConnectionError)
    }

    /**
     * default behaviour after api error occurred
     */
    override fun onApiError(apiError: ApiException?) {
        // Logging runs before the flag check, so the error is recorded even when dialogs are
        // suppressed or the code is REFRESH_TOKEN_FAIL.
        analytics(apiError)
        if (!showErrorDialogs || apiError == null) {
            return
        }

        // The empty REFRESH_TOKEN_FAIL branch keeps that code out of else, so nothing is posted
        // for it.
        when (apiError.code) {
            "REFRESH_TOKEN_FAIL" -> {
            }

            "SERVER_NOT_RESPONDING",
            "SOCKET_TIMEOUT" -> {
                val host = apiError.host
                val method = apiError.method
                val httpCode = apiError.httpCode
                val code = apiError.code

                // Both timeout-like codes share one message and hide the send button.
                showError(Errors.ServerError(
                        host = host,
                        method = method,
                        textRes = R.string.title_server_not_responding_error,
                        hideSendButton = true,
                        statusCode = httpCode,
                        errorCode = code))
            }

            "JSON_PARSE" -> {
                val host = apiError.host
                val method = apiError.method
                val httpCode = apiError.httpCode
                val code = apiError.code
                // JSON_PARSE uses the generic server-error text but leaves the send button
                // visible.
                showError(Errors.ServerError(
                        host = host,
                        method = method,
                        textRes = R.string.text_unidentified_server_error,
                        hideSendButton = false,
                        statusCode = httpCode,
                        errorCode = code))
            }

            else -> {
                // Other codes show the server's own error text, and a null hideSendBt means the
                // send button is shown.
                showError(Errors.ServerErrorWithText(
                        host = apiError.host,
                        errorText = apiError.error,
                        method = apiError.method,
                        hideSendButton = apiError.hideSendBt ?: false,
                        statusCode = apiError.httpCode,
                        errorCode = apiError.code
                ))
            }
        }
    }

    /**
     * default behaviour after auth error occurred
     */
    override fun onAuthException(apiException: ApiException) {
        val host = apiException.host
        val method = apiException.method
        val httpCode = apiException.httpCode
        val code = apiException.code

        // Auth failures skip analytics and ignore showErrorDialogs, so TokenExpired is posted
        // whenever the view model is still alive.
        showError(Errors.TokenExpired(
                host = host,
                method = method,
                statusCode = httpCode,
                errorCode = code
        ))
    }

    override fun onDBError(e: DBException?) {
        // The DB exception is not inspected and is shown as the generic error.
        showError(Errors.UnidentifiedError)
    }

    fun showError(error: Errors) {
        viewModel.get()?.sendErrorEvent(error)
    }
}
