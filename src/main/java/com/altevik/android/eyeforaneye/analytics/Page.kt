/*
 * Names the screen-view events passed to EyeForAnEyeAnalytics.view; their strings start with e_
 * rather than the a_ used by the other event enums.
 */
package com.altevik.android.eyeforaneye.analytics

enum class Page(val event:String) {
    E_DRPAD_MAIN_VIEW("e_drpad_main_view"),
    E_DRPAD_DONATEPOPUP_VIEW("e_drpad_donatepopup_view"),
    E_DRPAD_GAME_VIEW("e_drpad_game_view"),
    E_DRPAD_GIFTS_VIEW("e_drpad_gifts_view"),
    E_DRPAD_GIFTS_OTHER_PAGEVIEW("e_drpad_gifts_other_pageview"),
    /**
     * The stored string keeps upper-case QR, so it is not the lower-cased constant name.
     */
    E_DRPAD_GIFTS_OTHER_QR_VIEW("e_drpad_gifts_other_QR_view"),
    E_DRPAD_GIFTS_OTHER_DETAILS_VIEW("e_drpad_gifts_other_details_view"),
    E_DRPAD_GIFTS_CAR_PAGEVIEW("e_drpad_gifts_car_pageview"),
    E_DRPAD_RULES_PAGEVIEW("e_drpad_rules_pageview");
}
