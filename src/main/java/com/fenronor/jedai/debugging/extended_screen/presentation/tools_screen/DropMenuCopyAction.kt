/*
 * Function object that forwards each call to the given copy callback.
 */
package com.fenronor.jedai.debugging.extended_screen.presentation.tools_screen

internal class DropMenuCopyAction(
    private val onCopyClick: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onCopyClick()
    }
}
