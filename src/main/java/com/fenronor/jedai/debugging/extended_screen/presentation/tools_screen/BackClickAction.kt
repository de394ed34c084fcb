/*
 * Wraps a back-click callback as a function that calls it.
 */
package com.fenronor.jedai.debugging.extended_screen.presentation.tools_screen

private class BackClickAction(private val onBackClick: () -> Unit) : Function0<Unit> {
    override fun invoke() = onBackClick()
}
