/*
 * Declares an analytics sink that records a named event with optional string key-value pairs,
 * where each enum case carries its string event name.
 */
package com.altevik.android.domain.analytics

interface AnalyticsDomain {
    fun event(event: Event, vararg keyValue: Pair<String, String>)

    enum class Event(val event : String) {
        AUTH_TOKEN_CHECK ("e_b2b_access_token_check"),
        AUTH_TOKEN_REFRESHED ("e_b2b_access_token_refreshed"),
        AUTH_TOKEN_REFRESH_ERROR ("e_b2b_access_token_refresh_error"),
        AUTH_TOKEN_DB_LOGOUT ("e_b2b_access_token_db_logout")
    }
}
