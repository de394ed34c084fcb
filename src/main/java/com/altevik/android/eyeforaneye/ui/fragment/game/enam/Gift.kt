package com.altevik.android.eyeforaneye.ui.fragment.game.enam

/**
 * The prize that a game wins, by the name the server gives it (GameResultModel.prize, the names
 * of MyPrizeType), with the Lottie animations (raw resources) that can show it being rolled. The
 * tree holds no roll animation for any prize, so none is listed, and the roll draws nothing.
 */
enum class Gift(val animations: List<Int>? = null) {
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
}
