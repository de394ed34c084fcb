package com.altevik.android.domain.model_kt.eye_for_an_eye.my_prizes.enums

enum class MyPrizeType {
    PULLS_1,
    PULLS_2,
    PULLS_3,
    PULLS_DP_10,
    PULLS_100_10,
    PULLS_95_10,
    PULLS_DP_20,
    PULLS_100_20,
    PULLS_95_20,
    COFFEE_50,
    COFFEE_100,
    CAR_CHANCE,
    UNKNOWN;

    /**
     * The name the server gives the prize by, the one parse reads.
     */
    operator fun invoke(): String = name

    companion object {
        /**
         * The server names a prize by the constant's name; a missing or unknown name gives UNKNOWN.
         */
        fun parse(value: String?): MyPrizeType =
            entries.firstOrNull { it.name.equals(value, ignoreCase = true) } ?: UNKNOWN
    }
}
