package com.altevik.android.domain.model_kt.eye_for_an_eye.my_prizes.enums

/**
 * Each prize with its category and, for the pull prizes of the fuel categories, the litres that
 * its pulls add up to at most (10 or 20).
 */
enum class MyPrizeType(val category: MyPrizeCategory, val maxLiters: Float = 0f) {
    PULLS_1(MyPrizeCategory.VOUCHER_FUEL),
    PULLS_2(MyPrizeCategory.VOUCHER_FUEL),
    PULLS_3(MyPrizeCategory.VOUCHER_FUEL),
    PULLS_DP_10(MyPrizeCategory.TEN_LITERS_FUEL, 10f),
    PULLS_100_10(MyPrizeCategory.TEN_LITERS_FUEL, 10f),
    PULLS_95_10(MyPrizeCategory.TEN_LITERS_FUEL, 10f),
    PULLS_DP_20(MyPrizeCategory.TWENTY_LITERS_FUEL, 20f),
    PULLS_100_20(MyPrizeCategory.TWENTY_LITERS_FUEL, 20f),
    PULLS_95_20(MyPrizeCategory.TWENTY_LITERS_FUEL, 20f),
    COFFEE_50(MyPrizeCategory.COFFEE),
    COFFEE_100(MyPrizeCategory.COFFEE),
    CAR_CHANCE(MyPrizeCategory.GRAND_PRIZE),
    UNKNOWN(MyPrizeCategory.OTHER);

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
