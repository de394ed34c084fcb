/*
 * Maps the outcome of a single-value data call onto the optional view model's error state. Success
 * goes to the overridable onResult hook, and each kind of failure becomes an Errors value posted
 * through postError. API errors are classified by their code string. A null view model makes every
 * error handler a no-op.
 */
package com.altevik.android.chatbot.observer

import com.altevik.android.chatbot.ui.base.viewmodel.BaseViewModel
import com.altevik.android.common.R
import com.altevik.android.common.ui.error.Errors
import com.altevik.android.data.exception.ApiException
import com.altevik.android.data.observer.BaseDataSingleObserver
import com.altevik.android.domain.exception.DBException

abstract class SingleObserver<T : Any> constructor(private val viewModel: BaseViewModel?) : BaseDataSingleObserver<T>() {

    /**
     * Does nothing by default; subclasses override it to consume the delivered value.
     */
    open fun onResult(data: T?) {}

    override fun onSuccess(t: T) {
        onResult(t)
    }

    override fun onApiError(exception: ApiException?) {
        exception ?: return
        // REFRESH_TOKEN_FAIL yields null, so the trailing let posts nothing. Timeouts and an
        // unresponsive server get a fixed title with the flag true, and JSON parse failures get a
        // generic text with false. Any other code carries the server's own error text and
        // hideSendBt.
        when (exception.code) {
            "REFRESH_TOKEN_FAIL" -> null
            "SOCKET_TIMEOUT",
            "SERVER_NOT_RESPONDING" -> Errors.ServerError(
                exception.host,
                exception.method,
                R.string.title_server_not_responding_error,
                true,
                exception.httpCode,
                exception.code
            )
            "JSON_PARSE" -> Errors.ServerError(
                exception.host,
                exception.method,
                R.string.text_unidentified_server_error,
                false,
                exception.httpCode,
                exception.code
            )
            else -> Errors.ServerErrorWithText(
                exception.host,
                exception.method,
                exception.error,
                exception.hideSendBt,
                exception.httpCode,
                exception.code
            )
        }?.let { viewModel?.postError(it) }
    }

    override fun onAuthException(apiException: ApiException) {
        viewModel?.postError(
            Errors.TokenExpired(
                apiException.host,
                apiException.method,
                apiException.httpCode,
                apiException.code
            )
        )
    }

    override fun onNetworkConnectionError(throwable: Throwable?) {
        viewModel?.postError(Errors.NoConnectionError)
    }

    override fun onUndefinedError(throwable: Throwable?) {
        viewModel?.postError(Errors.UnidentifiedError)
    }

    override fun onDBError(e: DBException?) {
        viewModel?.postError(Errors.UnidentifiedError)
    }
}
