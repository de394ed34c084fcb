/*
 * Stateless no-argument function object; calling it has no effect.
 */
package com.fenronor.jedai.debugging.extended_screen.presentation.log_screen

object IconRowNoOp3 : () -> Unit {
    override fun invoke() {}
}
