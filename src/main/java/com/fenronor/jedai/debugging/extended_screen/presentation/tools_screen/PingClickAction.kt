/*
 * Wraps another callback and runs it unchanged on each click.
 */
package com.fenronor.jedai.debugging.extended_screen.presentation.tools_screen

private class PingClickAction(
    private val onClick: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onClick()
    }
}
