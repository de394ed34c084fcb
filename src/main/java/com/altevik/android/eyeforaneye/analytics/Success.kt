/*
 * Lists success analytics events passed to EyeForAnEyeAnalytics.success; eight of the nine share a
 * stem with a Fail value, and the onboarding entry is the only one without a failure counterpart.
 */
package com.altevik.android.eyeforaneye.analytics

enum class Success(val event: String) {

    A_DRPAD_OBOARDING_PASS_SUCCESS("a_drpad_oboarding_pass_success"),
    A_DRPAD_GET_CAMPAIGNS_SUCCESS("a_drpad_get_campaigns_success"),
    A_DRPAD_DONATE_DONATION_SUCCESS("a_drpad_donate_donation_success"),
    A_DRPAD_GAME_WIN_SUCCESS("a_drpad_game_win_success"),
    A_DRPAD_GIFTS_OTHER_GET_GIFTS_SUCCESS("a_drpad_gifts_other_get_gifts_success"),
    A_DRPAD_GIFTS_OTHER_GET_QR_SUCCESS("a_drpad_gifts_other_get_QR_success"),
    A_DRPAD_RATING_SUCCESS("a_drpad_rating_success"),
    A_DRPAD_CAR_DETAILS_SUCCESS("a_drpad_car_details_success"),
    A_DRPAD_RULES_SUCCESS("a_drpad_rules_success")
}
