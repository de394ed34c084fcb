/*
 * Enumerates the screens, popups and dialogs passed to OkkoDriverAnalytics.view, each constant
 * holding its event name string in event. The constants fall loosely into groups: login, password
 * and OTP screens, then main, coupon, card, transaction and payment screens, then the CHARGE_ and
 * CROSS_ groups, and finally an error dialog. Constant names are not a reliable key for the data,
 * because several constants carry the same string and the prefixes and suffixes are not uniform.
 */
package com.altevik.android.okko_driver.analytics

/**
 * The constant name and its string need not match in wording. For example, MY_COUPONS_VIEW carries
 * e_b2b_mytalony_view, so search by the string when tracing data back to a screen.
 */
enum class Page(val event: String) {
    QR_ERROR_POPUP_VIEW("e_b2b_qr_error_popup_view"),
    LOGIN_VIEW("e_b2b_login_view"),
    NEW_PASS_POPUP_VIEW("e_b2b_newpass_popup_view"),
    ACCOUNT_SWITCH_POPUP_VIEW("e_b2b_accountswitch_popup_view"),
    MAIN_PAGE_VIEW("e_b2b_main_page_view"),
    LOGOUT_DIALOG_VIEW("e_b2b_logout_dialog_view"),
    BACK_TO_FISHKA_DIALOG_VIEW("e_b2b_back_to_fishka_dialog_view"),
    QR_PAGE_VIEW("e_b2b_qr_page_view"),
    MENU_VIEW("e_b2b_menu_view"),
    TWO_FA_PASS_OTP_VIEW("e_b2b_two_fa_pass_otp_view"),
    RENEW_PASS_OTP_VIEW("e_b2b_passrecovery_otp_view"),
    CREATE_NEW_PASS_OTP_VIEW("e_b2b_new_pass_otp_view"),
    CHANGE_PASS_OTP_VIEW("e_b2b_change_pass_otp_view"),
    ENTER_LOGIN_CHANGE_PASS_VIEW("e_b2b_enter_login_change_pass_view"),
    ENTER_LOGIN_RENEW_PASS_VIEW("e_b2b_enter_login_renew_pass_view"),
    ENTER_PASS_CHANGE_PASS_VIEW("e_b2b_enter_pass_change_pass_view"),
    ENTER_PASS_CREATE_NEW_PASS_VIEW("e_b2b_enter_pass_create_new_pass_view"),
    ENTER_PASS_RENEW_PASS_VIEW("e_b2b_enter_pass_renew_pass_view"),
    PAYMENT_PROCESS_VIEW("e_b2b_payment_process_view"),
    REFUEL_PROCESS_VIEW("e_b2b_refuel_process_view"),
    CHECK_WAITING_VIEW("e_b2b_check_waiting_view"),
    MY_COUPONS_VIEW("e_b2b_mytalony_view"),
    COUPON_DETAILS_VIEW("e_b2b_coupon_details_view"),
    PAYMENT_CHOOSE_TYPE_VIEW("e_b2b_payment_choose_type_view"),
    /**
     * Shares e_b2b_pay_invoice_view with PAY_INVOICE_VIEW, so the two cannot be told apart by
     * their string alone.
     */
    PAYMENT_CHECK_VIEW("e_b2b_pay_invoice_view"),
    /**
     * Carries the same string as PAY_TALONY_PAYMENT_PAGEVIEW further down.
     */
    PAYMENT_COUPON_VIEW("e_b2b_pay_talony_payment_pageview"),
    /**
     * Carries the same string as PAY_CASHCARD_PAYMENT_PAGEVIEW further down.
     */
    PAYMENT_CASHCARD_VIEW("e_b2b_pay_cashcard_payment_pageview"),
    PAYMENT_TOKA_CASHCARD_VIEW("e_b2b_pay_toka_cashcard_payment_pageview"),
    /**
     * Carries exactly the same string as PAYMENT_TOKA_CASHCARD_VIEW above, so both constants yield
     * one event name.
     */
    PAYMENT_TOKA_UAH_VIEW("e_b2b_pay_toka_cashcard_payment_pageview"),
    COUPON_DETAILS_QR_POPUP_VIEW("e_b2b_mytalony_details_qrpopup_view"),
    COUPON_DETAILS_BLOCK_POPUP_VIEW("e_b2b_mytalony_details_blockpopup_view"),
    MY_COUPONS_FILTER_VIEW("e_b2b_mytalony_fitler_popup_view"),
    MYCARDS_VIEW("e_b2b_mycards_view"),
    MYCARD_DETAILS_VIEW("e_b2b_mycard_details_view"),
    MYCARD_DETAILS_BLOCKPOPUP_VIEW("e_b2b_mycard_details_blockpopup_view"),
    TRN_VIEW("e_b2b_trn_view"),
    TRN_FITLER_POPUP_VIEW("e_b2b_trn_fitler_popup_view"),
    TRN_DETAILS_VIEW("e_b2b_trn_details_view"),
    CHECK_VIEW("e_b2b_check_view"),
    PAY_PAGEVIEW("e_b2b_pay_pageview"),
    PAY_CASHCARD_CONFRIM_PAGEVIEW("e_b2b_pay_cashcard_confrim_pageview"),
    PAY_TOKA_CASHCARD_CONFRIM_PAGEVIEW("e_b2b_pay_toka_cashcard_confrim_pageview"),
    PAY_CASHCARD_PAYMENT_PAGEVIEW("e_b2b_pay_cashcard_payment_pageview"),
    PAY_CASHCARD_PAYMENTFULL_POPUP_VIEW("e_b2b_pay_cashcard_paymentfull_popup_view"),
    PAY_CASHCARD_TOKA_PAYMENTFULL_POPUP_VIEW("e_b2b_pay_toka_cashcard_paymentfull_popup_view"),
    PAYMENTSCREEN_VIEW("e_b2b_paymentscreen_view"),
    FUELPROCESS_SCREEN_VIEW("e_b2b_fuelprocess_screen_view"),
    PAY_INVOICE_VIEW("e_b2b_pay_invoice_view"),
    PAY_TALONY_NEXT_PAGEVIEW("e_b2b_pay_talony_next_pageview"),
    PAY_TALONY_PAYMENT_PAGEVIEW("e_b2b_pay_talony_payment_pageview"),
    PAY_LITERSCARD_CONFRIM_PAGEVIEW("e_b2b_pay_literscard_confrim_pageview"),
    PAY_LITERSCARD_PAYMENT_PAGEVIEW("e_b2b_pay_literscard_payment_pageview"),
    PAY_LITERSCARD_PAYMENTFULL_POPUP_VIEW("e_b2b_pay_literscard_paymentfull_popup_view"),
    /**
     * Unlike most entries, this string has no e_b2b_ prefix and no e_ prefix at all.
     */
    UNKNOWN_VIEW_EVENT("unknown_view_event"),

    /**
     * Most strings in this charging group end without _view; CHARGE_CARD_PAYMENT_VIEW is the only
     * one that keeps it.
     */
    CHARGE_CONNECTOR_PICK_VIEW("e_b2b_charge_connectorpick"),
    CHARGE_CARD_PAYMENT_VIEW("e_b2b_charge_cardpayment_view"),
    CHARGE_CARD_SELECTION_VIEW("e_b2b_charge_cardselection"),
    CHARGE_PAYMENT_VIEW("e_b2b_charge_payment"),
    CHARGE_IN_PROGRESS_VIEW("e_b2b_charge_charginginprogress"),
    CHARGE_TRNS_VIEW("e_b2b_charge_trn"),

    /**
     * The first two cross entries keep the e_b2b_ prefix, but the next four switch to e_cross_, so
     * filtering on e_b2b_ would miss those four.
     */
    CROSS_CARD_SELECTION_VIEW("e_b2b_cross_cardselection"),
    CROSS_POPUP_VIEW("e_b2b_cross_popup_view"),
    CROSS_MAIN_VIEW("e_cross_main_view"),
    CROSS_PREPAYMENT_VIEW("e_cross_prepayment_view"),
    CROSS_PAYMENT_VIEW("e_cross_payment_view"),
    CROSS_CHECK_VIEW("e_cross_check_view"),

    /**
     * Starts with b2b_ without the e_ used by the prefixed view strings above.
     */
    ERROR_DIALOG_VIEW("b2b_send_error_dialog_view")
}
