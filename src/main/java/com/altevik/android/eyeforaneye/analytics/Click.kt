/*
 * Pairs each tracked tap with the event name string held in event; EyeForAnEyeAnalytics.click
 * accepts these values with or without an extra parameter map. Each name starts with a_drpad_ and
 * then names the screen and control, for example a_drpad_gifts_car_back_click for the back control
 * on the car gifts screen.
 */
package com.altevik.android.eyeforaneye.analytics

enum class Click(val event: String) {
    A_DRPAD_BACK2FISHKA_ARROWBACK("a_drpad_back2fishka_arrowback"),
    A_DRPAD_RULES_CLICK("a_drpad_rules_click"),
    A_DRPAD_START_GAME_CLICK("a_drpad_start_game_click"),
    A_DRPAD_GIFTS_CLICK("a_drpad_gifts_click"),
    A_DRPAD_DONATEPOPUP_CLOSE_CLICK("a_drpad_donatepopup_close_click"),
    A_DRPAD_DONATEPOPUP_DONATE_CLICK("a_drpad_donatepopup_donate_click"),
    A_DRPAD_GAME_OK_CLICK("a_drpad_game_ok_click"),
    A_DRPAD_GAME_BACK_CLICK("a_drpad_game_back_click"),
    A_DRPAD_GIFTS_ARROWBACK("a_drpad_gifts_arrowback"),
    A_DRPAD_GIFTS_CAR_CLICK("a_drpad_gifts_car_click"),
    A_DRPAD_GIFTS_OTHER_CLICK("a_drpad_gifts_other_click"),
    A_DRPAD_GIFTS_OTHER_USED_CLICK("a_drpad_gifts_other_used_click"),
    A_DRPAD_GIFTS_OTHER_USED_ITEM_CLICK("a_drpad_gifts_other_used_item_click"),
    A_DRPAD_GIFTS_OTHER_ACTIVE_ITEM_CLICK("a_drpad_gifts_other_active_item_click"),
    A_DRPAD_GIFTS_OTHER_ACTIVE_CLICK("a_drpad_gifts_other_active_click"),
    /**
     * The string keeps upper-case QR, so lower-casing the constant name gives
     * a_drpad_gifts_other_item_qr_click, which differs from the stored value.
     */
    A_DRPAD_GIFTS_OTHER_ITEM_QR_CLICK("a_drpad_gifts_other_item_QR_click"),
    A_DRPAD_GIFTS_CAR_BACK_CLICK("a_drpad_gifts_car_back_click"),
    A_DRPAD_GIFTS_CAR_RATING_CLICK("a_drpad_gifts_car_rating_click"),
    A_DRPAD_GIFTS_CAR_ABOUT_CLICK("a_drpad_gifts_car_about_click");
}
