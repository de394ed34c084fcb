/*
 * Sealed set of error states passed from ThrowableMapper to ErrorDispatcher, so a when over them
 * can be exhaustive without an else branch.
 */
package com.altevik.android.common.ui.error

sealed class Errors {

    /**
     * Unlike a null from ThrowableMapper, NoError is still dispatched.
     */
    data object NoError : Errors()

    data class Message(val text: String) : Errors()

    data object NoConnectionError : Errors()

    data object UnidentifiedError : Errors()

    /**
     * Holds its text as an Int, while ServerErrorWithText holds a nullable String.
     */
    data class ServerError(
        val host: String?,
        val method: String?,
        val textRes: Int,
        val hideSendButton: Boolean,
        val statusCode: Int,
        val errorCode: String
    ) : Errors()

    data class ServerErrorWithText(
        val host: String?,
        val method: String?,
        val errorText: String?,
        val hideSendButton: Boolean,
        val statusCode: Int,
        val errorCode: String
    ) : Errors()

    data class TokenExpired(
        val host: String?,
        val method: String?,
        val statusCode: Int,
        val errorCode: String
    ) : Errors()
}
