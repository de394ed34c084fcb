package com.altevik.android.eyeforaneye.ui.fragment.game.enam

import com.altevik.android.eyeforaneye.R

/**
 * The prize that a game wins, by the name the server gives it (GameResultModel.prize, the names
 * of MyPrizeType), with the Lottie animations (raw resources) that can show it being rolled. The
 * roll animations are placeholders, one per kind of prize (MyPrizeType's category).
 */
enum class Gift(val animations: List<Int>? = null) {
    PULLS_1(listOf(R.raw.roll_fuel_voucher)),
    PULLS_2(listOf(R.raw.roll_fuel_voucher)),
    PULLS_3(listOf(R.raw.roll_fuel_voucher)),
    PULLS_DP_10(listOf(R.raw.roll_fuel_10)),
    PULLS_100_10(listOf(R.raw.roll_fuel_10)),
    PULLS_95_10(listOf(R.raw.roll_fuel_10)),
    PULLS_DP_20(listOf(R.raw.roll_fuel_20)),
    PULLS_100_20(listOf(R.raw.roll_fuel_20)),
    PULLS_95_20(listOf(R.raw.roll_fuel_20)),
    COFFEE_50(listOf(R.raw.roll_coffee)),
    COFFEE_100(listOf(R.raw.roll_coffee)),
    CAR_CHANCE(listOf(R.raw.roll_car_chance)),
}
