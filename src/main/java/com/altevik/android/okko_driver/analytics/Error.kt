package com.altevik.android.okko_driver.analytics

/**
 * All strings start with "a_b2b_" except QR_ERROR_POPUP_VIEW, which starts with "e_b2b_" like the
 * entries in Event.
 */
enum class Error(val event: String) {
    // *** *** newPass *** ***
    NEW_PASS_OTP_ENTER_ERROR("a_b2b_newpass_otpenter_error"),

    // *** *** Смена логина *** ***
    LOGIN_CHANGE_LOGIN_ENTER_ERROR("a_b2b_loginchange_loginenter_error"),
    /**
     * The matching Fail entries end in "_fail", so an error and a fail at the same step are
     * separate events.
     */
    LOGIN_CHANGE_OTP_ENTER_ERROR("a_b2b_loginchange_otpenter_error"),

    // *** *** Логин/Пароль *** ***
    LOGIN_LOGIN_ERROR("a_b2b_login_login_error"),

    // *** *** ошибка ввода логина PASS_RECOVERY *** ***
    PASS_RECOVERY_LOGIN_ENTER_ERROR("a_b2b_passrecovery_loginenter_error"),

    // *** *** Новый пароль *** ***
    NEW_PASS_SAVE_ERROR("a_b2b_newpass_save_error"),

    // *** *** Отправка на проверку *** ***
    QR_ERROR_POPUP_CONFIRM("a_b2b_qr_error_popup_confirm"),

    // *** *** Выбор аккаунта *** ***
    ACCOUNT_SWITCH_ERROR("a_b2b_accountswitch_error"),

    // *** *** Создание логина *** ***
    LOGIN_CREATE_SAVE_ERROR("a_b2b_logincreate_save_error"),

    // *** *** Отправка на проверку *** ***
    QR_ERROR_POPUP_VIEW("e_b2b_qr_error_popup_view"),

    // *** *** чек *** ***
    PAY_ERROR("a_b2b_pay_error")
}
