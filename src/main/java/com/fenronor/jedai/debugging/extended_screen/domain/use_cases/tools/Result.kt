/*
 * Outcome type carrying either an error text or a success message.
 */
package com.fenronor.jedai.debugging.extended_screen.domain.use_cases.tools

sealed class Result {
    data class Error(val error: String) : Result()
    data class Success(val message: String) : Result()
}
