/*
 * Holds a tool button's label, id and click action, which defaults to doing nothing.
 */
package com.fenronor.jedai.debugging.extended_screen.presentation.tools_screen.components

data class ToolButtonModel(val label: String, val id: Int, val onClick: () -> Unit = {})
