/*
 * Function object that forwards each call, unchanged, to the given refresh callback.
 */
package com.fenronor.jedai.debugging.extended_screen.presentation.tools_screen

internal class DropMenuRefreshAction(
    private val onRefreshClick: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onRefreshClick()
    }
}
