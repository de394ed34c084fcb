/*
 * Replaces the whole logs state with the given list, an empty list included.
 */
package com.fenronor.jedai.debugging.extended_screen.presentation.log_screen

import androidx.compose.runtime.MutableState

suspend fun updateLogs(
    list: List<String>,
    logs: MutableState<List<String>>
) {
    logs.value = list
}
