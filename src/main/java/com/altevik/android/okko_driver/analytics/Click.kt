/*
 * Maps the app's taps, picks and popup choices to fixed event strings held in the event property.
 * Constants are grouped by screen. Other code reads the string through event, not the constant
 * name, so renaming a constant keeps its string while editing a string changes it. Most strings
 * share the a_b2b_ prefix, followed by a screen part and an element part. valueOf resolves only
 * constant names, so finding a constant from its string means searching the entries.
 */
package com.altevik.android.okko_driver.analytics

/**
 * event is a val fixed at declaration, so a constant always yields the same string; two constants
 * sharing a string could not be told apart by it.
 */
enum class Click(val event: String) {

    // *** Login ***
    LOGIN_LOGIN_CLICK("a_b2b_login_login_click"),
    /**
     * The constant says BACK_TO_FISHKA while the string shortens it to back2fishka, so a search by
     * string needs that spelling.
     */
    LOGIN_BACK_TO_FISHKA_CLICK("a_b2b_login_back2fishka_click"),
    LOGIN_REMEMBER_ME_CLICK("a_b2b_login_rememberme_click"),
    LOGIN_FORGET_PASS_CLICK("a_b2b_login_forgetpass_click"),

    // *** *** PassRecovery *** ***
    PASS_RECOVERY_ARROW_BACK_CLICK("a_b2b_passrecovery_arrowback_click"),

    // *** *** NewPass*** ***
    NEW_PASS_ARROW_BACK_CLICK("a_b2b_newpass_arrowback_click"),

    // *** *** Otp Page *** ***
    OTP_ARROW_BACK_CLICK("a_b2b_otp_arrowback_click"),
    OTP_SEND_AGAIN_CLICK("a_b2b_otp_send_again_click"),

    // *** *** Новый пароль*** ***
    NEW_PASS_POPUP_CLICK("a_b2b_newpass_popup_click"),

    // *** *** Смена логина *** ***
    LOGIN_CHANGE_ARROW_BACK_CLICK("a_b2b_loginchange_arrowback_click"),
    /**
     * Next is the only forward step recorded for the login change flow here; its OTP step has only
     * the back entry below.
     */
    LOGIN_CHANGE_NEXT_CLICK("a_b2b_loginchange_next_click"),

    // *** *** Смена логина - ввод одноразового кода *** ***
    LOGIN_CHANGE_OTP_ARROW_BACK_CLICK("a_b2b_loginchange_otp_arrowback_click"),

    // *** *** Создание логина *** ***
    LOGIN_CREATE_ARROW_BACK_CLICK("a_b2b_logincreate_arrowback_click"),
    /**
     * Login creation is split: the back and popup entries sit here, while LOGIN_CREATE_SAVE_CLICK
     * appears further down under a repeated heading, and all three share the logincreate screen
     * part.
     */
    LOGIN_CREATE_POPUP_ENTER_CLICK("a_b2b_logincreate_popup_enter_click"),

    // *** *** В меню*** ***
    // Выбор аккаунта
    ACCOUNT_SWITCH_CLICK("a_b2b_accountswitch_click"),

    // *** *** Основной нижний бар ***
    MAIN_BACK_TO_FISHKA_CLICK("a_b2b_main_back2fishka_click"),
    /**
     * The four bottom bar entries share the main_ screen part; MAIN_MAIN_CLICK is the one whose
     * element part is also main.
     */
    MAIN_MENU_CLICK("a_b2b_main_menu_click"),
    MAIN_SCAN_CLICK("a_b2b_main_scan_click"),
    MAIN_MAIN_CLICK("a_b2b_main_main_click"),

    // *** *** menu *** ***
    // Выход из аккаунта
    MENU_LOGOUT_CLICK("a_b2b_menu_logout_click"),
    /**
     * Two account switch strings exist: this one carries the menu_ screen part, while
     * ACCOUNT_SWITCH_CLICK above has none, so the two sources stay distinguishable.
     */
    MENU_ACCOUNT_SWITCH_CLICK("a_b2b_menu_accountswitch_click"),
    MENU_CHANGE_PASS_CLICK("a_b2b_menu_changepass_click"),

    // Купоны
    MENU_COUPONS_CLICK("a_b2b_menu_talony_click"),

    // Карты
    MENU_CARDS_CLICK("a_b2b_menu_cards_click"),

    // Транзакции
    MENU_TRANSACTIONS_CLICK("a_b2b_menu_trnhistory_click"),

    // *** *** Создание логина ***
    LOGIN_CREATE_SAVE_CLICK("a_b2b_logincreate_save_click"),

    // *** *** Напоминание пароля/Восстановление пароля ***
    PASS_RECOVERY_NEXT_CLICK("a_b2b_passrecovery_next_click"),

    // *** *** Новый пароль/Смена пароля ***
    NEW_PASS_SAVE_CLICK("a_b2b_newpass_save_click"),

    // Pop dialog Отправка на проверку
    QA_ERROR_POPUP_CLOSE("a_b2b_qr_error_popup_close_click"),
    /**
     * These strings end in _click, which keeps them apart from the qr_error_popup_confirm string
     * in Error.
     */
    QA_ERROR_POPUP_CONFIRM("a_b2b_qr_error_popup_confirm_click"),

    // *** *** All pops*** ***
    POPUP_CLOSE("a_b2b_popup_close"),

    // *** *** Выбор аккаунта ***
    ADD_ACCOUNT("a_b2b_add_account_click"),

    // *** *** Выход из аккаунта***
    LOGOUT_DIALOG_CLOSE("a_b2b_logout_dialog_close"),
    /**
     * The logout and back-to-fishka dialogs each record close and confirm separately, so a
     * dismissal and an acceptance give different strings.
     */
    LOGOUT_DIALOG_CONFIRM("a_b2b_logout_dialog_confirm"),

    // *** *** Возврат в фишку ***
    BACK_TO_FISHKA_DIALOG_CLOSE("a_b2b_back_to_fishka_dialog_close"),
    BACK_TO_FISHKA_DIALOG_CONFIRM("a_b2b_back_to_fishka_dialog_confirm"),

    // *** *** Мои купоны ***
    MY_COUPONS_FILTER_CLICK("a_b2b_mytalony_filterclick"),
    /**
     * Coupon constants say COUPONS while their strings say mytalony; filterclick is written as one
     * word, as in the transactions entry below.
     */
    MY_COUPONS_ARROWBACK_CLICK("a_b2b_mytalony_arrowback_click"),

    // *** *** Инфо купона ***
    MY_COUPON_DETAILS_SHOW_QR_CLICK("a_b2b_mytalony_details_showqr_click"),
    /**
     * Details strings nest under mytalony_details_, and the popups add qrpopup_ or blockpopup_
     * after that, so each string reads screen first, then popup.
     */
    MY_COUPON_DETAILS_BLOCK_CLICK("a_b2b_mytalony_details_block_click"),
    MY_COUPON_DETAILS_ARROWBACK_CLICK("a_b2b_mytalony_details_arrowback_click"),

    // *** *** Инфо, qr pop ***
    COUPON_DETAILS_QR_POPUP_CLOSE("a_b2b_mytalony_details_qrpopup_close"),

    // *** *** Инфо, Block pop ***
    COUPON_DETAILS_BLOCK_POPUP_CLOSE("a_b2b_mytalony_details_blockpopup_close"),
    COUPON_DETAILS_BLOCK_POPUP_CONFIRM("a_b2b_mytalony_details_blockpopup_confirm"),

    // *** *** Фильтрация купонов ***
    MYTALONY_FILTER_CONFIRM("a_b2b_mytalony_filter_confirm"),
    /**
     * Filter entries split into whole-sheet outcomes (confirm, dropsettings, ondismiss) and
     * per-field selections (fraction, status, amount), each with its own string.
     */
    MYTALONY_FILTER_DROPSETTINGS("a_b2b_mytalony_filter_dropsettings"),
    MYTALONY_FILTER_ON_DISMISS("a_b2b_mytalony_filter_ondismiss"),
    MYTALONY_FILTER_FRACTION_PICK("a_b2b_mytalony_filter_fraction_pick"),
    MYTALONY_FILTER_STATUS_CHOOSE("a_b2b_mytalony_filter_status_choose"),
    MYTALONY_FILTER_AMOUNT_CHOOSE("a_b2b_mytalony_filter_amount_choose"),

    // *** *** Мои карты ***
    MYCARDS_CARD_PICK("a_b2b_mycards_card_pick"),
    /**
     * The list uses mycards_ and details use mycard_, so a prefix search for mycards_ misses the
     * details and block popup strings.
     */
    MYCARDS_ARROWBACK_CLICK("a_b2b_mycards_arrowback_click"),
    MYCARDS_STATUS_CHOOSE("a_b2b_mycards_status_choose"),

    // *** *** Инфо карты ***
    MYCARD_DETAILS_ARROWBACK_CLICK("a_b2b_mycard_details_arrowback_click"),
    MYCARD_DETAILS_BLOCK_CLICK("a_b2b_mycard_details_block_click"),

    // *** *** Инфо карты, Block pop ***
    MYCARD_DETAILS_BLOCKPOPUP_CLOSE("a_b2b_mycard_details_blockpopup_close"),
    MYCARD_DETAILS_BLOCKPOPUP_CONFIRM("a_b2b_mycard_details_blockpopup_confirm"),

    // *** *** Транзакции ***
    TRN_PICK("a_b2b_trn_pick"),
    /**
     * TRN_FILTER_CLICK writes filterclick as one word, while the filter sheet entries below use
     * trn_filter_ with an underscore.
     */
    TRN_FILTER_CLICK("a_b2b_trn_filterclick"),
    TRN_ARROWBACK_CLICK("a_b2b_trn_arrowback_click"),
    TRN_PERIOD_CHOOSE("a_b2b_trn_period_choose"),

    // *** *** Фильтрация транзакций ***
    TRN_FILTER_CONFIRM("a_b2b_trn_filter_confirm"),
    /**
     * This sheet has the same three outcomes as the coupon filter but picks object, status and
     * date instead of fraction, status and amount.
     */
    TRN_FILTER_ONDISMISS("a_b2b_trn_filter_ondismiss"),
    TRN_FILTER_DROPSETTINGS("a_b2b_trn_filter_dropsettings"),
    TRN_FILTER_OBJECT_PICK("a_b2b_trn_filter_object_pick"),
    TRN_FILTER_STATUS_CHOOSE("a_b2b_trn_filter_status_choose"),
    TRN_FILTER_DATE_CHOOSE("a_b2b_trn_filter_date_choose"),

    // *** *** Инфо транзакции ***
    TRN_DETAILS_ARROWBACK_CLICK("a_b2b_trn_details_arrowback_click"),
    /**
     * SHOW_CHECK here belongs to trn_details, while the check screen's own entries below start
     * with check_.
     */
    TRN_DETAILS_SHOW_CHECK_CLICK("a_b2b_trn_details_show_check_click"),

    // *** *** Чек ***
    CHECK_ARROWBACK_CLICK("a_b2b_check_arrowback_click"),
    CHECK_CLOSE_CLICK("a_b2b_check_close_click"),
    /**
     * SENDINVOICE and SAVEINVOICE carry the check_ screen part in their strings even though their
     * constant names omit it.
     */
    SENDINVOICE_CLICK("a_b2b_check_sendinvoice_click"),
    SAVEINVOICE_CLICK("a_b2b_check_saveinvoice_click"),

    /**
     * Payment entries come in pairs: the plain cashcard form and a toka variant whose string
     * inserts toka_ after pay_, so the two flows can be counted apart.
     */
    PAY_CASHCARD_PICK("a_b2b_pay_cashcard_pick"),
    PAY_TOKA_CASHCARD_PICK("a_b2b_pay_toka_cashcard_pick"),
    PAY_ARROWBACK_CLICK("a_b2b_pay_arrowback_click"),

    PAY_CASHCARD_CONFIRM_CLICK("a_b2b_pay_cashcard_confirm_click"),
    PAY_TOKA_CASHCARD_CONFIRM_CLICK("a_b2b_pay_toka_cashcard_confirm_click"),

    PAY_CHASHCARD_ARROWBACK_CLICK("a_b2b_pay_cashcard_arrowback_click"),
    PAY_TOKA_CHASHCARD_ARROWBACK_CLICK("a_b2b_pay_toka_cashcard_arrowback_click"),

    PAY_CASHCARD_PAYMENT_FULLCHOOSE("a_b2b_pay_cashcard_payment_fullchoose"),
    PAY_TOKA_CASHCARD_PAYMENT_FULLCHOOSE("a_b2b_pay_toka_cashcard_payment_fullchoose"),

    /**
     * Only the plain cashcard payment step has an arrowback entry and an ADDAMOUNT entry; the toka
     * variant has neither here, so those taps have no toka-specific string.
     */
    PAY_CASHCARD_PAYMENT_ARROWBACK_CLICK("a_b2b_pay_cashcard_payment_arrowback_click"),

    PAY_CASHCARD_PAYMENT_ADDAMOUNT("a_b2b_pay_cashcard_payment_addamount"),
    PAY_CASHCARD_PAYMENT_AMOUNT_PAY_CLICK("a_b2b_pay_cashcard_payment_amount_pay_click"),
    PAY_TOKA_CASHCARD_PAYMENT_AMOUNT_PAY_CLICK("a_b2b_pay_toka_cashcard_payment_amount_pay_click"),

    PAY_CASHCARD_PAYMENTFULL_POPUP_CLOSE("a_b2b_pay_cashcard_paymentfull_popup_close"),
    /**
     * Here TOKA follows CASHCARD in the constant name, while the string keeps the
     * pay_toka_cashcard_ order used by every toka payment string.
     */
    PAY_CASHCARD_TOKA_PAYMENTFULL_POPUP_CLOSE("a_b2b_pay_toka_cashcard_paymentfull_popup_close"),

    PAY_CASHCARD_PAYMENTFULL_POPUP_CONFIRM("a_b2b_pay_cashcard_paymentfull_popup_confirm"),
    PAY_CASHCARD_TOKA_PAYMENTFULL_POPUP_CONFIRM("a_b2b_pay_toka_cashcard_paymentfull_popup_confirm"),

    /**
     * Invoice strings carry no card type, so the string alone cannot tell which payment flow an
     * invoice event came from.
     */
    PAY_INVOICE_SAVE("a_b2b_pay_invoice_save"),

    PAY_INVOICE_CLOSE("a_b2b_pay_invoice_close"),

    PAY_INVOICE_BACK2MAIN_CLICK("a_b2b_pay_invoice_back2main_click"),

    PAY_TALONY_PICK("a_b2b_pay_talony_pick"),
    PAY_TALONY_NEXT_CLICK("a_b2b_pay_talony_next_click"),
    PAY_TALONY_PICKAMOUNT("a_b2b_pay_talony_pickamount"),

    /**
     * Coupon payment has a next step plus separate confirmclick and payclick entries, and no
     * amount or capacity change entries like the card flows.
     */
    PAY_TALONY_PAYMENT_ARROWBACK_CLICK("a_b2b_pay_talony_payment_arrowback_click"),
    PAY_TALONY_PAYMENT_CONFIRMCLICK("a_b2b_pay_talony_payment_confirmclick"),
    PAY_TALONY_PAYMENT_PAYCLICK("a_b2b_pay_talony_payment_payclick"),

    /**
     * Liters card entries follow the cashcard set, including addamount and the popup pair, but
     * have no toka variant.
     */
    PAY_LITERSCARD_PICK("a_b2b_pay_literscard_pick"),
    PAY_LITERSCARD_CONFIRM_CLICK("a_b2b_pay_literscard_confirm_click"),
    PAY_LITERSCARD_ARROWBACK_CLICK("a_b2b_pay_literscard_arrowback_click"),
    PAY_LITERSCARD_PAYMENT_FULLCHOOSE("a_b2b_pay_literscard_payment_fullchoose"),
    PAY_LITERSCARD_PAYMENT_ARROWBACK_CLICK("a_b2b_pay_literscard_payment_arrowback_click"),

    PAY_LITERSCARD_PAYMENT_ADDAMOUNT("a_b2b_pay_literscard_payment_addamount"),
    PAY_LITERSCARD_PAYMENT_AMOUNT_PAY_CLICK("a_b2b_pay_literscard_payment_amount_pay_click"),

    PAY_LITERSCARD_PAYMENTFULL_POPUP_CLOSE("a_b2b_pay_literscard_paymentfull_popup_close"),
    PAY_LITERSCARD_PAYMENTFULL_POPUP_CONFIRM("a_b2b_pay_literscard_paymentfull_popup_confirm"),

    /**
     * AMOUNT_CHANGE and CAPACITY_CHANGE exist for cashcard, toka cashcard and literscard, six
     * strings across the three.
     */
    PAY_CASHCARD_PAYMENT_AMOUNT_CHANGE("a_b2b_pay_cashcard_payment_amount_change"),
    PAY_TOKA_CASHCARD_PAYMENT_AMOUNT_CHANGE("a_b2b_pay_toka_cashcard_payment_amount_change"),

    PAY_CASHCARD_PAYMENT_CAPACITY_CHANGE("a_b2b_pay_cashcard_payment_capacity_change"),
    PAY_TOKA_CASHCARD_PAYMENT_CAPACITY_CHANGE("a_b2b_pay_toka_cashcard_payment_capacity_change"),

    PAY_LITERSCARD_PAYMENT_AMOUNT_CHANGE("a_b2b_pay_literscard_payment_amount_change"),
    PAY_LITERSCARD_PAYMENT_CAPACITY_CHANGE("a_b2b_pay_literscard_payment_capacity_change"),

    PAY_INVOICE_SHOW_CHECK_CLICK("a_b2b_pay_invoice_show_check_click"),

    // скан с карты из карт
    MAIN_SCAN_FROM_CARD_CLICK("a_b2b_main_scanfromcard_click"),
    /**
     * Each scan kind is recorded by its entry screen, main_ for the main screen and cards_ or
     * coupons_ for the lists, so the same scan gives different strings by origin.
     */
    MAIN_SCAN_FROM_COUPON_CLICK("a_b2b_main_scanfromcoupon_click"),
    CARDS_SCAN_FROM_CARD_CLICK("a_b2b_cards_scanfromcard_click"),
    COUPONS_SCAN_FROM_COUPON_CLICK("a_b2b_coupons_scanfromcoupon_click"),
    /**
     * This string has no a_b2b_ prefix, so any filter on that prefix leaves it out.
     */
    UNKNOWN_CLICK_EVENT("unknown_event"),

    /**
     * Charge strings run through connector_, cardselection_, cardpayment_ and chargingprogress_;
     * BACK_PRESSED maps to arrowback like the later back entries.
     */
    CHARGE_CONNECTOR_PICK("a_b2b_charge_connector_pick"),
    CHARGE_CONNECTOR_BACK_PRESSED("a_b2b_charge_connector_arrowback"),

    CHARGE_CARD_SELECTION_PICK("a_b2b_charge_cardselection_pick"),
    CHARGE_CARD_SELECTION_ARROW_BACK("a_b2b_charge_cardselection_arrowback"),
    CHARGE_CARD_SELECTION_CLOSE("a_b2b_charge_cardselection_close"),

    CHARGE_CARD_PAYMENT_STARTCHARGE("a_b2b_charge_cardpayment_startcharge"),
    CHARGE_CARD_PAYMENT_ARROWBACK("a_b2b_charge_cardpayment_arrowback"),
    CHARGE_CARD_PAYMENT_CLOSE("a_b2b_charge_cardpayment_close"),

    /**
     * Charging progress has end, close and backtomain but no arrowback, unlike the earlier charge
     * steps.
     */
    CHARGE_CHARGING_PROGRESS_END("a_b2b_charge_chargingprogress_end"),
    CHARGE_CHARGING_PROGRESS_CLOSE("a_b2b_charge_chargingprogress_close"),
    CHARGE_CHARGING_PROGRESS_BACKTOMAIN("a_b2b_charge_chargingprogress_backtomain"),

    CHARGE_TRNS_SAVE("a_b2b_charge_trnsave"),

    /**
     * Cross entries cover card selection, shop, category, prepayment, payment and check; the add
     * and discard goods taps are in Action, not here.
     */
    CROSS_CARD_SELECTION_PICK("a_b2b_cross_cardselection_pick"),
    CROSS_CARD_SELECTION_CLOSE("a_b2b_cross_cardselection_close"),
    CROSS_CARD_SELECTION_ARROW_BACK("a_b2b_cross_cardselection_arrowback"),

    CROSS_SHOP_CLICK("a_b2b_cross_shop_click"),
    CROSS_SHOPCLOSE_CLICK("a_b2b_cross_shopclose_click"),
    CROSS_NEXT_CLICK("a_b2b_cross_next_click"),
    CROSS_ARROWBACK_CLICK("a_b2b_cross_arrowback_click"),
    /**
     * Prepayment has its own arrowback and close strings, separate from the cross screen's plain
     * arrowback and close.
     */
    CROSS_PREPAYMENT_ARROWBACK_CLICK("a_b2b_cross_prepayment_arrowback_click"),
    CROSS_CLOSE_CLICK("a_b2b_cross_close_click"),
    CROSS_PREPAYMENT_CLOSE_CLICK("a_b2b_cross_prepayment_close_click"),
    CROSS_CATEGORY_OPEN("a_b2b_cross_category_open"),
    /**
     * This string writes arrow_back with an underscore, while the other cross back strings use
     * arrowback, so a search for one spelling misses the other.
     */
    CROSS_PAYMENT_ARROW_BACK_CLICK("a_b2b_cross_payment_arrow_back_click"),
    CROSS_CHECK_SAVE("a_b2b_cross_check_save"),
    CROSS_CHECK_CLOSE("a_b2b_cross_check_close"),
    CROSS_CHECK_PAYMENT_GOOGLE("a_b2b_cross_paymethod_google"),

    /**
     * These three strings start with b2b_ without the leading a_, so filters on a_b2b_ miss them;
     * BT and CR give two separate close strings for one dialog.
     */
    ERROR_DIALOG_CLOSE_BT_CLICK("b2b_send_error_dialog_close_bt_click"),
    ERROR_DIALOG_CLOSE_CR_CLICK("b2b_send_error_dialog_close_cr_click"),
    ERROR_DIALOG_SEND_BT_CLICK("b2b_send_error_dialog_send_click")
}
