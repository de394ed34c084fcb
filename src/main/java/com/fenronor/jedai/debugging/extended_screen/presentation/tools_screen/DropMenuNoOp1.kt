/*
 * Stateless singleton function object whose call does nothing and returns Unit.
 */
package com.fenronor.jedai.debugging.extended_screen.presentation.tools_screen

internal object DropMenuNoOp1 : () -> Unit {
    override fun invoke() {
        //NO OP
    }
}
