/*
 * Function object whose invoke does nothing, usable as an empty callback.
 */
package com.fenronor.jedai.debugging.extended_screen.presentation.log_screen

object IconRowNoOp1 : () -> Unit {
    override fun invoke() {}
}
