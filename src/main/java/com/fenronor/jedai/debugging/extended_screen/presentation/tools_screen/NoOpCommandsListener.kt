/*
 * Listener that ignores every command list and interval it receives.
 */
package com.fenronor.jedai.debugging.extended_screen.presentation.tools_screen

private object NoOpCommandsListener : (List<String>, Int) -> Unit {
    override fun invoke(commands: List<String>, interval: Int) {}
}
