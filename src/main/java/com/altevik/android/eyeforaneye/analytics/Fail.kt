/*
 * Lists failure analytics events; each of the eight has a Success counterpart with the same stem,
 * such as A_DRPAD_RULES_FAIL and A_DRPAD_RULES_SUCCESS.
 */
package com.altevik.android.eyeforaneye.analytics

enum class Fail(val event: String) {

    A_DRPAD_GET_CAMPAIGNS_FAIL("a_drpad_get_campaigns_fail"),
    A_DRPAD_DONATE_DONATION_FAIL("a_drpad_donate_donation_fail"),
    A_DRPAD_GAME_WIN_FAIL("a_drpad_game_win_fail"),
    A_DRPAD_GIFTS_OTHER_GET_GIFTS_FAIL("a_drpad_gifts_other_get_gifts_fail"),
    A_DRPAD_GIFTS_OTHER_GET_QR_FAIL("a_drpad_gifts_other_get_QR_fail"),
    A_DRPAD_RATING_FAIL("a_drpad_rating_fail"),
    A_DRPAD_CAR_DETAILS_FAIL("a_drpad_car_details_fail"),
    A_DRPAD_RULES_FAIL("a_drpad_rules_fail")

}
