/*
 * Singleton callback with an empty invoke, passed where an action is needed.
 */
package com.fenronor.jedai.debugging.extended_screen.presentation.log_screen

object IconRowNoOp2 : () -> Unit {
    override fun invoke() {}
}
