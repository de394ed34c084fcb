/*
 * Declares a sealed family of stateless singleton events, so a `when` over them can be exhaustive
 * without an else branch.
 */
package com.fenronor.jedai.debugging.extended_screen.presentation.log_screen

sealed class LogScreenEvent {
    object Unsubscribe : LogScreenEvent()
    object Copy : LogScreenEvent()
    object ConfirmClearLogs : LogScreenEvent()
    object ClearLogs : LogScreenEvent()
}
