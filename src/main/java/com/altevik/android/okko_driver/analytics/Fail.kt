/*
 * Maps failures across login, OTP, cards, coupons, transactions, payment, toka charging and cross
 * purchases to fixed a_b2b_ strings held in event. Constants are grouped loosely by flow, and
 * event is the only value each one carries, so the string is all that separates two failures.
 */
package com.altevik.android.okko_driver.analytics

enum class Fail(val event: String) {
    // *** *** Авторизация *** ***
    LOGIN_FAIL("a_b2b_login_fail"),

    // *** *** Напоминание пароля *** ***
    PASS_RECOVERY_LOGIN_ENTER_FAIL("a_b2b_passrecovery_loginenter_fail"),

    // *** *** Напоминание пароля *** ***
    NEW_PASS_OTP_ENTER_FAIL("a_b2b_newpass_otpenter_fail"),

    // *** *** Смена логина *** ***
    LOGIN_CHANGE_LOGIN_ENTER_FAIL("a_b2b_loginchange_loginenter_fail"),

    LOGIN_CHANGE_OTP_ENTER_FAIL("a_b2b_loginchange_otpenter_fail"),

    QR_PAGE_LOAD_FAIL("a_b2b_qr_pageload_fail"),

    GET_OTP_2FA_FAIL("a_b2b_get_otp_2fa_fail"),

    CHECK_OTP_2FA_FAIL("a_b2b_check_otp_2fa_fail"),

    GET_OTP_PASS_FAIL("a_b2b_get_otp_pass_fail"),

    UPD_PASS_OTPENTER_FAIL("a_b2b_upd_pass_otpenter_fail"),

    CREATEPASS_OTPENTER_FAI("a_b2b_createpass_otpenter_fai"),

    MAIN_CARDS_FAIL("a_b2b_main_cards_fail"),

    MAIN_COUPONS_FAIL("a_b2b_main_coupons_fail"),

    /**
     * This string ends in logout rather than fail, so a search by fail suffix misses it.
     */
    MAIN_AUTH_LOGOUT("a_b2b_main_auth_logout"),
    QR_RECOGNIZED_FAIL("a_b2b_qr_recognized_fail"),
    MY_COUPONS_FAIL("a_b2b_mytalony_fail"),
    MY_COUPON_SHOW_QR_FAIL("a_b2b_mytalony_show_qr_fail"),
    MY_COUPON_DISABLE_FAIL("a_b2b_mytalony_disable_fail"),
    MYCARDS_FAIL("a_b2b_mycards_fail"),
    MYCARD_DETAILS_DISABLE_FAIL("a_b2b_mycard_details_disable_fail"),
    TRN_FAIL("a_b2b_trn_fail"),
    TRN_CHECK_FAIL("a_b2b_trn_check_fail"),
    PAYMENT_CHECK_FAIL("a_b2b_payment_check_fail"),
    PAYMENT_CARDS_FAIL("a_b2b_payment_cards_fail"),
    PAYMENT_TALONY_FAIL("a_b2b_payment_talony_fail"),
    PAY_FAIL("a_b2b_pay_fail"),
    /**
     * Fiscal and charging details failures each come in a main_ form and a plain form, so the two
     * strings stay apart.
     */
    MAIN_TOKA_FISCAL_FAIL("a_b2b_main_toka_fiscal_fail"),
    TOKA_FISCAL_FAIL("a_b2b_toka_fiscal_fail"),
    MAIN_CHARGING_DETAILS_FAIL("a_b2b_main_toka_charging_details_fail"),
    TOKA_CARDS_FAIL("a_b2b_toka_cards_fail"),
    TOKA_CHARGING_DETAILS_FAIL("a_b2b_toka_charging_details_fail"),
    TOKA_STOP_CHARGING_FAIL("a_b2b_toka_stop_charging_fail"),
    TOKA_CONNECTORS_FAIL("a_b2b_toka_connectors_fail"),
    TOKA_CONNECT_FAIL("a_b2b_toka_connect_fail"),
    TOKA_PAYMENT_FAIL("a_b2b_toka_payment_fail"),
    /**
     * Cross failures use a cross_ part; the CROSS_PAYMENT_FAIL string shortens payment to pay.
     */
    CROSS_CARDS_FAIL("a_b2b_cross_cards_fail"),
    CROSS_ITEMS_FAIL("a_b2b_cross_items_fail"),
    CROSS_PAYMENT_FAIL("a_b2b_cross_pay_fail")
}
