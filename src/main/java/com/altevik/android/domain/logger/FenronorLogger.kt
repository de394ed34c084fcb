/*
 * Logs a named event with any number of string key-value pairs.
 */
package com.altevik.android.domain.logger

import com.altevik.android.domain.model.Pair

interface FenronorLogger {

    fun event(
        event: String,
        vararg keyValue: Pair <String, String>
    )
}
