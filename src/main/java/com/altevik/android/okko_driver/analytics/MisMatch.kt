/*
 * Maps each mismatch of two entered values to its analytics event name.
 */
package com.altevik.android.okko_driver.analytics

internal enum class MisMatch(
    val event: String,
) {
    NEW_PASS_REPEAT_PASS_MISMATCH("a_b2b_newpass_repeatpass_mismatch"),

    LOGIN_CREATE_REPEAT_LOGIN_MISMATCH("a_b2b_logincreate_repeatlogin_mismatch"),
}
