/*
 * Lists the values taken by OkkoDriverAnalytics.pick, each holding its event name string in event;
 * every string here begins with a_b2b_ and ends with _pick.
 */
package com.altevik.android.okko_driver.analytics

enum class Pick(val event: String) {
    LOGIN_PICK("a_b2b_login_pick"),
    ACCOUNT_SWITCH_PICK("a_b2b_accountswitch_pick"),
    MAIN_LITER_CARD_PICK("a_b2b_main_litr_card_pick"),
    MAIN_CASH_CARD_PICK("a_b2b_main_cash_card_pick"),
    MAIN_TALON_PICK("a_b2b_main_talon_pick"),
    MAIN_SUPER_TALON_PICK("a_b2b_main_supertalon_pick"),
    MAIN_HOLOGRAM_TALON_PICK("a_b2b_main_hologramtalon_pick"),
    MY_COUPONS_COUPON_PICK("a_b2b_mytalony_talonpick")
}
