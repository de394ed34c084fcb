/*
 * Lists the origins that callers pass into FenronorManager, where they label log lines and, by
 * name, fill the Source parameter of the logged-in event. Some constants carry an eventName; the
 * rest keep the default.
 */
package com.altevik.android.data.fenronor

/**
 * Constants without an argument, such as LOGIN, take the default eventName, while TERMS carries
 * "e_terms_view". Renaming a constant changes the Source value the logged-in event reports.
 */
enum class Source(val eventName: String = "") {
    APPLICATION,
    UNKNOWN,
    FENRONOR,
    LOGIN,
    TERMS("e_terms_view"),
    SPLASH("e_launch_view"),
    SMS_CODE,
    RE_LOGIN,
    ONBOARDING("e_onboarding_view"),
    GOOGLE_AUTH,
    NEW_PASSWORD,
    PERSONAL_DATA,
    REGISTER_PHONE,
    CONFIRM_BY_SMS,
    EXISTING_PHONE,
    TRUSTED_DEVICE("e_my_trusted_devices_view"),
    PASSWORD_RESTORE,
    GOOGLE_AUTH_CODE,
    OTP,
    PIN("e_pin_enter_screen_view"),
    RE_LOGIN_PIN,
    PROMOTIONS("e_general_screen_promotions_tab_view"),
    REWARDS("e_general_screen_rewards_tab_view"),
    FISHKA_ONLINE("e_fishka_online_view"),
    CARD_HOLDER("e_card_holder_view"),
    FISHKA_PAY("e_fishka_pay_view"),
    MAP("e_map_view"),
    INSURANCE("e_all_insurances_view"),
    INSURANCE_AUTOCIVILKA("e_insurance_autocivilka_view"),
    INSURANCE_GREEN_CARD("e_insurance_green_card_view"),
    INSURANCE_TRAVEL("a_insurance_tourist_click"),
    ADD_PHONE("e_add_phone_screen_view"),
    CREATE_PIN("e_pin_create_screen_view"),
    CONFIRM_PIN("e_pin_confirm_screen_view"),
    COUPONES("e_talony_view"),
    DISCOUNTS_ALL("e_alldiscounts_view")
}
