/*
 * Enumerates the outcomes passed to OkkoDriverAnalytics.success, each constant holding its event
 * name string in event. Every string begins with a_b2b_ and ends with _success, and no two
 * constants share a string. The entries fall into groups: login, password and OTP steps first,
 * then cards, coupons, transactions and payment, then the TOKA_ and charging results, and finally
 * the CROSS_ results.
 */
package com.altevik.android.okko_driver.analytics

enum class Success(val event: String) {
    LOGIN_SUCCESS("a_b2b_login_success"),
    PASS_RECOVERY_LOGIN_ENTER_SUCCESS("a_b2b_passrecovery_loginenter_success"),
    NEW_PASS_OTP_ENTER_SUCCESS("a_b2b_newpass_otpenter_success"),
    LOGIN_CHANGE_LOGIN_ENTER_SUCCESS("a_b2b_loginchange_loginenter_success"),
    LOGIN_CHANGE_OTP_ENTER_SUCCESS("a_b2b_loginchange_otpenter_success"),
    ACCOUNT_SWITCH_SUCCESS("a_b2b_accountswitch_success"),
    GET_OTP_2FA_SUCCESS("a_b2b_get_otp_2fa_success"),
    CHECK_OTP_2FA_SUCCESS("a_b2b_check_otp_2fa_success"),
    GET_OTP_PASS_SUCCESS("a_b2b_get_otp_pass_success"),
    UPD_PASS_OTPENTER_SUCCESS("a_b2b_upd_pass_otpenter_success"),
    CREATEPASS_OTPENTER_SUCCESS("a_b2b_createpass_otpenter_success"),
    MAIN_CARDS_SUCCESS("a_b2b_main_cards_success"),
    MAIN_COUPONS_SUCCESS("a_b2b_main_coupons_success"),
    QR_RECOGNIZED_SUCCESS("a_b2b_qr_recognized_success"),
    /**
     * Names and strings can differ in wording. MY_COUPONS_SUCCESS carries a_b2b_mytalony_success,
     * so match reported data by string.
     */
    MY_COUPONS_SUCCESS("a_b2b_mytalony_success"),
    MY_COUPON_SHOW_QR_SUCCESS("a_b2b_mytalony_show_qr_success"),
    MY_COUPON_DISABLE_SUCCESS("a_b2b_mytalony_disable_success"),
    MYCARDS_SUCCESS("a_b2b_mycards_success"),
    MYCARD_DETAILS_DISABLE_SUCCESS("a_b2b_mycard_details_disable_success"),
    TRN_SUCCESS("a_b2b_trn_success"),
    TRN_CHECK_SUCCESS("a_b2b_trn_check_success"),
    PAYMENT_CHECK_SUCCESS("a_b2b_payment_check_success"),
    PAYMENT_CARDS_SUCCESS("a_b2b_payment_cards_success"),
    PAYMENT_TALONY_SUCCESS("a_b2b_payment_talony_success"),
    PAY_SUCCESS("a_b2b_pay_success"),

    MAIN_TOKA_FISCAL_SUCCESS("a_b2b_main_toka_fiscal_success"),
    TOKA_FISCAL_SUCCESS("a_b2b_toka_fiscal_success"),
    /**
     * The constant name omits TOKA, but its string contains main_toka, which lines it up with
     * MAIN_TOKA_FISCAL_SUCCESS above.
     */
    MAIN_CHARGING_DETAILS_SUCCESS("a_b2b_main_toka_charging_details_success"),
    TOKA_CHARGING_DETAILS_SUCCESS("a_b2b_toka_charging_details_success"),
    TOKA_CARDS_SUCCESS("a_b2b_toka_cards_success"),
    TOKA_STOP_CHARGING_SUCCESS("a_b2b_toka_stop_charging_success"),
    TOKA_CONNECTORS_SUCCESS("a_b2b_toka_connectors_success"),
    TOKA_CONNECT_SUCCESS("a_b2b_toka_connect_success"),
    TOKA_PAYMENT_SUCCESS("a_b2b_toka_payment_success"),

    CROSS_CARDS_SUCCESS("a_b2b_cross_cards_success"),
    CROSS_ITEMS_SUCCESS("a_b2b_cross_items_success"),
    /**
     * The string uses cross_pay, not the cross_payment wording of the constant name.
     */
    CROSS_PAYMENT_SUCCESS("a_b2b_cross_pay_success")
}
