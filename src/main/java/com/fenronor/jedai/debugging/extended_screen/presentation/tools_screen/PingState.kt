/*
 * Four singleton states of a ping request: idle, loading, success and error.
 */
package com.fenronor.jedai.debugging.extended_screen.presentation.tools_screen

sealed class PingState{
    object Success: PingState()
    object Error: PingState()
    object Loading: PingState()
    object Idle: PingState()
}
