/*
 * Defines the analytics contract for the authentication screens. Three enums map each trackable
 * moment to its event name string: screen views, user actions and request outcomes. The interface
 * methods take these enum entries rather than raw strings, so each call site can only send a name
 * listed here. Screen views go through page, taps through either event overload, and call results
 * through requestEvent.
 */
package com.altevik.android.presentation.ui.module.new_auth.analytics

import java.util.HashMap

interface Analytics {
    companion object {
        /**
         * Screen-view events, each carrying the name string sent for that screen; every entry but
         * UNKNOWN uses the "e_" prefix and ends in "view".
         */
        enum class ViewPage(val event: String) {
            LOGIN_PHONE("e_login_new_screen_view"),
            YOUR_FISHKA_FOUND("e_points_fishka_view"),
            ADD_PIN_CODE("e_pin_screen_view"),
            RE_LOGIN_PIN("e_relogin_screen_view"),
            ADD_PHONE("e_add_phone_screen_view"),
            LETS_MEET("e_lets_meet_screen_view"),
            OTP("e_login_sms_view"),
            LOGOUT_DIALOG_SHOWN("e_exit_screen_view"),
            ADD_PHONE_DIALOG_SHOWN("e_cell_view"),
            ADD_SOCIALS_SHOWN("e_social_add_view"),
            UNKNOWN("")
        }

        /**
         * User-action events, mostly with the "a_" prefix; INFO_POPUP_SHOWN is the one entry here
         * with the "e_" prefix.
         */
        enum class ActionEvent(val event: String) {
            LOGIN_BUTTON_CLICKED("a_login_phone_bt_clicked"),
            GOOGLE_BT_CLICKED("a_google_bt_clicked"),
            SMS_PAGE_BACK_PRESSED("a_arrow_otp_back"),
            PIN_BACK_CLICKED("a_arrow_pin_back"),
            PIN_REPEAT_BACK_CLICKED("a_arrow_pin_repeat_back"),
            ADD_PHONE_DIALOG_ACCEPT_CLICKED("a_cell_add"),
            ADD_PHONE_DIALOG_CLOSE_CLICKED("a_cell_close"),
            USER_INFORMATION_NEXT_CLICKED("a_reg_continue"),
            YOUR_FISHKA_FOUND_BACK_CLICKED("a_arrow_points_back"),
            YOUR_FISHKA_FOUND_CLICKED("a_points_fishka_continue"),
            GOOGLE_CONNECTED("a_social_attach_google"),
            GOOGLE_UNCONNECTED("a_social_disconnect_google"),
            SOCIAL_BACK_CLICKED("a_socialadd_arrow_back"),
            LOGOUT_DIALOG_ACCEPT("a_exit_exit"),
            LOGOUT_DIALOG_DECLINE("a_no_exit"),
            RE_LOGIN_PIN_ANOTHER_CHOICE_CLICKED("a_relogin_another_choice"),
            RE_LOGIN_PIN_BACK_CLICKED("a_arrow_back_another_choice"),
            CONFIRM_PIN_ERROR("a_confirm_pin_error"),
            OTP_SET_AUTOMATICALLY("a_autofil_otp"),
            OTP_SET_MANUALLY("a_manual_otp"),
            LETS_MEET_BACK_CLICKED("a_arrow_back_registration"),
            START_REGISTRATION("a_start_registration"),
            INFO_POPUP_SHOWN("e_main_infopopup_shown"),
            INFO_POPUP_CLOSED("a_main_infopopup_closed"),
            INFO_POPUP_CLICKED("a_main_infopopup_clicked")
        }

        /**
         * Request outcomes in SUCCESS and ERROR pairs, one pair per call, so each result branch
         * reports its own entry.
         */
        enum class RequestEvent(val event: String) {
            LOGIN_SN_SUCCESS("a_login_new_google_success"),
            LOGIN_SN_ERROR("a_login_new_google_fail"),

            REGISTRATION_SUCCESS("a_pin_reg_success"),
            REGISTRATION_ERROR("a_pin_reg_fail"),

            LOGIN_BY_PIN_SUCCESS("a_pin_login_success"),
            LOGIN_BY_PIN_ERROR("a_pin_login_fail"),

            RE_LOGIN_SUCCESS("a_relogin_call_success"),
            RE_LOGIN_ERROR("a_relogin_call_fail"),

            REQUEST_OTP_SUCCESS("a_login_phone_success"),
            REQUEST_OTP_ERROR("a_login_phone_fail"),

            CHECK_OTP_SUCCESS("a_login_sms_success"),
            CHECK_OTP_ERROR("a_login_sms_fail"),

            LOGIN_BY_OTP_SUCCESS("a_login_by_otp_success"),
            LOGIN_BY_OTP_ERROR("a_login_by_otp_fail"),
        }
    }

    fun page(viewPage: ViewPage)
    fun event(event: ActionEvent)
    /**
     * Same as the single-argument event, plus a map of extra properties sent with the action.
     */
    fun event(event: ActionEvent, properties: HashMap<String, Any>)
    fun requestEvent(event: RequestEvent)
}
