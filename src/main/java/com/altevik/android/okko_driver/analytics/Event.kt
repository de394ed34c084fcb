/*
 * Lists events that are not taps, each an e_b2b_ string in event, kept apart from the a_b2b_
 * action strings.
 */
package com.altevik.android.okko_driver.analytics

enum class Event(val event: String) {
    E_B2B_ERROR_SCAN_86("e_b2b_error_scan_86"),
    E_B2B_MAIN_LOGOUT("e_b2b_main_logout"),
    E_B2B_MAIN_LOGOUT_CONFIRMED("e_b2b_main_logout_confirmed"),
    E_B2B_MAIN_LOGOUT_FULL("e_b2b_main_logout_no_drivers"),
    TOKA_PAYMENT_DEBUG("e_b2b_toka_payment_debug")
}
