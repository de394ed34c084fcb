/*
 * Converts data-layer failures into Errors values and writes them to the view model's
 * baseErrorMutableState. API errors are logged first, with the cause sent to Crashlytics and the
 * fields sent as an "api_error" event, and are mapped by their code only when showErrorDialogs is
 * set. Auth, DB, network and undefined errors publish a fixed Errors value whatever the flag says.
 * The view model is held weakly, so once it has been collected, publishing and logging quietly do
 * nothing.
 */
package com.altevik.android.okko_driver.observer

import com.altevik.android.data.crashlytics.Crashlytics
import com.altevik.android.data.exception.ApiException
import com.altevik.android.data.observer.DataObserverInterface
import com.altevik.android.domain.exception.DBException
import com.altevik.android.domain.model.Pair
import com.altevik.android.okko_driver.R
import com.altevik.android.okko_driver.ui.base.BaseViewModel
import java.lang.ref.WeakReference

class ErrorHandler(
    viewModel: BaseViewModel,
    private val showErrorDialogs: Boolean
) : DataObserverInterface {

    /**
     * Weakly held, so an observer that outlives its screen does not keep the view model alive.
     */
    private val viewModel: WeakReference<BaseViewModel> = WeakReference(viewModel)

    private fun analytics(apiError: ApiException?) {
        // Only exceptions that carry a cause reach Crashlytics; the event below is logged either
        // way.
        if (apiError?.cause != null) {
            Crashlytics.recordException(apiError.cause!!)
        }
        apiError?.apply {
            // The event is skipped when the view model or its logger is gone; httpCode is
            // converted to text for the pair.
            viewModel.get()?.fenronorLogger?.event(
                "api_error",
                Pair("method", method),
                Pair("error", error),
                Pair("code", code),
                Pair("extraData", extraData),
                Pair("httpCode", httpCode.toString())
            )
        }
    }

    override fun onApiError(apiError: ApiException?) {
        analytics(apiError)
        // A null error, or dialogs switched off, still goes through analytics above but publishes
        // nothing.
        if (showErrorDialogs && apiError != null) {
            when {
                // Timeouts and an unresponsive server share fixed text, and the true value sets
                // hideSendButton.
                apiError.code == "SERVER_NOT_RESPONDING" || apiError.code == "SOCKET_TIMEOUT" ->
                    showError(
                        Errors.ServerError(
                            apiError.host,
                            apiError.method,
                            R.string.title_server_not_responding_error,
                            true,
                            apiError.httpCode,
                            apiError.code,
                            apiError.extraData2
                        )
                    )
                // Parse failures show generic text and leave the send button visible.
                apiError.code == "JSON_PARSE" ->
                    showError(
                        Errors.ServerError(
                            apiError.host,
                            apiError.method,
                            R.string.text_unidentified_server_error,
                            false,
                            apiError.httpCode,
                            apiError.code,
                            apiError.extraData2
                        )
                    )
                // A failed token refresh is reported exactly as onAuthException reports it.
                apiError.code == "REFRESH_TOKEN_FAIL" ->
                    showError(
                        Errors.TokenExpired(
                            apiError.host,
                            apiError.method,
                            apiError.httpCode,
                            apiError.code
                        )
                    )
                else -> showError(
                    Errors.ServerErrorWithText(
                        apiError.host,
                        apiError.method,
                        apiError.error,
                        apiError.hideSendBt,
                        apiError.httpCode,
                        apiError.code,
                        apiError.extraData2
                    )
                )
            }
        }
    }

    /**
     * Unlike onApiError, this ignores showErrorDialogs and logs no analytics.
     */
    override fun onAuthException(apiException: ApiException) {
        showError(
            Errors.TokenExpired(
                apiException.host,
                apiException.method,
                apiException.httpCode,
                apiException.code
            )
        )
    }

    /**
     * DB and undefined failures both collapse to UnidentifiedError, and the exception itself is
     * dropped.
     */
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
     * Each call replaces whatever the state held, so only the latest error remains visible.
     */
    fun showError(error: Errors) {
        viewModel.get()?.baseErrorMutableState?.value = error
    }
}
