/*
 * Closed set of error states that the handler publishes. NoError lets the state be cleared, and
 * the server variants carry request details for display.
 */
package com.altevik.android.okko_driver.observer

sealed class Errors {
    object NoError : Errors()
    object NoConnectionError : Errors()
    object UnidentifiedError : Errors()
    /**
     * textRes holds fixed text chosen by the handler, while ServerErrorWithText carries the
     * server's own message instead.
     */
    class ServerError(
        val host: String?,
        val method: String?,
        val textRes: Int,
        val hideSendButton: Boolean,
        val statusCode: Int,
        val errorCode: String,
        val extraData2: String?
    ) : Errors()

    class ServerErrorWithText(
        val host: String?,
        val method: String?,
        val errorText: String?,
        val hideSendButton: Boolean,
        val statusCode: Int,
        val errorCode: String,
        val extraData2: String?
    ) : Errors()

    class TokenExpired(
        val host: String?,
        val method: String?,
        val statusCode: Int,
        val errorCode: String
    ) : Errors()
}
