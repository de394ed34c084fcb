package com.altevik.android.eyeforaneye.observer

/**
 * Matching uses the code string, not the entry name. These differ by an underscore:
 * FISHKA_PLAY_OUT_OF_TRIES() returns "FISHKAPLAY_OUT_OF_TRIES".
 */
enum class GameApiErrorCode(private val code: String) {

    FISHKA_PLAY_CAMPAIGN_NOT_FOUND("FISHKAPLAY_CAMPAIGN_NOT_FOUND"),

    FISHKAPLAY_DUPLICATE_GAME("FISHKAPLAY_DUPLICATE_GAME"),

    FISHKA_PLAY_DUPLICATE_LITRES_COUPON_PRIZE("FISHKAPLAY_DUPLICATE_LITRES_COUPON_PRIZE"),

    FISHKA_PLAY_PRIZE_NOT_FOUND("FISHKAPLAY_PRIZE_NOT_FOUND"),

    FISHKA_PLAY_PRIZE_DETAILS_NOT_FOUND("FISHKAPLAY_PRIZE_DETAILS_NOT_FOUND"),

    FISHKA_PLAY_OUT_OF_TRIES("FISHKAPLAY_OUT_OF_TRIES"),

    FISHKA_PLAY_PRIZE_DOES_NOT_SUPPORT_QR_CODE("FISHKAPLAY_PRIZE_DOES_NOT_SUPPORT_QR_CODE"),

    UNKNOWN("UNKNOWN");

    operator fun invoke(): String {
        return this.code
    }

    companion object {
        /**
         * Exact, case-sensitive match. A null or unlisted code gives UNKNOWN.
         */
        fun parse(errorCode: String?): GameApiErrorCode {
            return entries.firstOrNull { it.code == errorCode }
                ?: UNKNOWN
        }
    }
}
