/*
 * Declares the analytics contract: an enum of access-token lifecycle events, each holding the
 * string name that is reported, and one method that reports such an event.
 */
package com.altevik.android.data.analytics

interface AnalyticsData {
    enum class Event(val event: String) {
        TOKEN_IS_BLANK("e_b2b_access_token_is_blank"),
        TOKEN_IS_BLANK_2("e_b2b_access_token_is_blank_2"),
        TOKEN_IS_VALID("e_b2b_access_token_is_valid"),
        TOKEN_IS_NOT_VALID("e_b2b_access_token_is_not_valid"),
        TOKEN_ERROR("e_b2b_access_token_error"),
        TOKEN_REFRESH("e_b2b_access_token_refresh"),
        TOKEN_REFRESH_SUCCESS("e_b2b_access_token_refresh_success"),
        TOKEN_REFRESH_FAIL("e_b2b_access_token_refresh_fail"),
        TOKEN_REFRESH_UPDATE("e_b2b_access_token_update"),
        TOKEN_REFRESH_UPDATE_DB_SUBSCRIBE("e_b2b_access_token_update_dp_subscribe")
    }

    /**
     * Reports the event's string name with any number of string key-value pairs, including none.
     */
    fun event(event: Event, vararg keyValue: Pair<String, String>)
}
