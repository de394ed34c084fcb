package com.altevik.android.eyeforaneye.observer

/**
 *   The base class for Error holder with error message params.
 */
sealed class Errors {

    object NoConnectionError : Errors()

    object UnidentifiedError : Errors()

    object CampaignNotFoundError : Errors()

    object NoError : Errors()

    /**
     * Fields other than errorText and textRes are private, so the view can only read those two.
     */
    class TokenExpired(
        private val method: String?,
        private val statusCode: Int,
        private val errorCode: String
    ) : Errors()

    open class ServerErrorWithText(
        private val method: String?,
        val errorText: String?,
        private val hideSendButton: Boolean,
        private val statusCode: Int,
        private val errorCode: String,
        private val extraData2: String?,
    ) : Errors()

    /**
     * A subclass of ServerErrorWithText, so an is ServerErrorWithText check also matches it. Test
     * for this type first when order matters.
     */
    class GameServerErrorWithText(
        method: String?,
        errorText: String?,
        hideSendButton: Boolean,
        statusCode: Int,
        errorCode: String,
        extraData2: String?,
        private val gameApiErrorCode: GameApiErrorCode,
    ) : ServerErrorWithText(
        method = method,
        errorText = errorText,
        hideSendButton = hideSendButton,
        statusCode = statusCode,
        errorCode = errorCode,
        extraData2 = extraData2,
    )

    /**
     * The text comes from a string resource, not from the server.
     */
    class ServerError(
        private val method: String?,
        val textRes: Int,
        private val hideSendButton: Boolean,
        private val statusCode: Int,
        private val errorCode: String,
        private val extraData2: String?,
    ) : Errors()
}
