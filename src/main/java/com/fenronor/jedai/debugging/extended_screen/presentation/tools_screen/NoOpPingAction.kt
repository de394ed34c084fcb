/*
 * Click callback that does nothing; invoking it has no effect.
 */
package com.fenronor.jedai.debugging.extended_screen.presentation.tools_screen

private object NoOpPingAction : () -> Unit {
    override fun invoke() {}
}
