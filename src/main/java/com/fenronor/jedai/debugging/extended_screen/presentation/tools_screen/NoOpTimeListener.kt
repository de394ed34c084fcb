/*
 * Integer listener that discards every value passed to it.
 */
package com.fenronor.jedai.debugging.extended_screen.presentation.tools_screen

private object NoOpTimeListener : (Int) -> Unit {
    override fun invoke(value: Int) {}
}
