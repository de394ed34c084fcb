/*
 * Sealed set of error outcomes. ServerErrorWithText and ServerError carry the method, status code,
 * error code, a send-button flag, and either raw text or a resource id. TokenExpired drops the
 * last two, and the three objects hold no data.
 */
package com.altevik.android.presentation.observer.kt

sealed class Errors {
    class ServerErrorWithText(
            val method: String?,
            val errorText: String?,
            val hideSendButton: Boolean,
            val statusCode: Int,
            val errorCode: String) : Errors()

    class ServerError(
            val method: String?,
            val textRes: Int,
            val hideSendButton: Boolean,
            val statusCode: Int,
            val errorCode: String) : Errors()

    class TokenExpired(
            val method: String?,
            val statusCode: Int,
            val errorCode: String) : Errors()

    object UnidentifiedError : Errors()
    object NoConnectionError : Errors()
    object NoError : Errors()
}
