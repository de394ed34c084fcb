/*
 * Wraps a back callback as a function object, so each invoke calls onBackClick exactly once.
 */
package com.fenronor.jedai.debugging.extended_screen.presentation.tools_screen.tools_analytics

private class BackClickAction(
    private val onBackClick: () -> Unit
) : () -> Unit {
    override operator fun invoke() = onBackClick()
}
