/*
 * Turns any throwable into an Errors value for the UI, or null when nothing should be shown. API
 * exceptions are split by their string code into token expiry, server errors with a fixed message,
 * or server errors that carry the server's own text. IOException becomes NoConnectionError.
 * DBException and every other throwable become UnidentifiedError. The branches are checked in
 * order, so a throwable matching several types takes the first branch it matches.
 */
package com.altevik.android.data.error

import com.altevik.android.common.R
import com.altevik.android.common.ui.error.Errors
import com.altevik.android.common.ui.error.ThrowableMapper
import com.altevik.android.data.exception.ApiException
import com.altevik.android.domain.exception.DBException
import java.io.IOException

internal class DefaultThrowableMapper : ThrowableMapper {
    /**
     * Only the API path can yield null; every other branch returns a concrete Errors.
     */
    override fun map(throwable: Throwable): Errors? {
        return when (throwable) {
            is ApiException -> mapApiException(throwable)
            is DBException -> Errors.UnidentifiedError
            is IOException -> Errors.NoConnectionError
            else -> Errors.UnidentifiedError
        }
    }

    private fun mapApiException(exception: ApiException): Errors? {
        // Codes are compared as exact strings, so a numeric code such as "86" must arrive as text
        // to match.
        return when (exception.code) {
            "UNAUTHORIZED", "TOKEN_EXPIRED", "AUTH_FAILED", "NOT_AUTHORIZED", "AUTH_TEMPORARY_BLOCKED", "86" -> {
                Errors.TokenExpired(
                        host = exception.host,
                        method = exception.method,
                        statusCode = exception.httpCode,
                        errorCode = exception.code
                )
            }
            "SOCKET_TIMEOUT", "SERVER_NOT_RESPONDING" -> {
                // Timeout codes show a fixed resource text and hide the send button.
                Errors.ServerError(
                        host = exception.host,
                        method = exception.method,
                        textRes = R.string.title_server_not_responding_error,
                        hideSendButton = true,
                        statusCode = exception.httpCode,
                        errorCode = exception.code)
            }
            "JSON_PARSE" -> {
                // Parse failures use a generic text but keep the send button visible.
                Errors.ServerError(
                        host = exception.host,
                        method = exception.method,
                        textRes = R.string.text_unidentified_server_error,
                        hideSendButton = false,
                        statusCode = exception.httpCode,
                        errorCode = exception.code)
            }
            "REFRESH_TOKEN_FAIL" -> {
                // A null result tells callers to show no error for this code.
                null
            }
            else -> {
                // Any unlisted code falls back to the server's text, and a missing hideSendBt
                // counts as false.
                Errors.ServerErrorWithText(
                        host = exception.host,
                        method = exception.method,
                        errorText = exception.error,
                        hideSendButton = exception.hideSendBt ?: false,
                        statusCode = exception.httpCode,
                        errorCode = exception.code)

            }
        }
    }
}
