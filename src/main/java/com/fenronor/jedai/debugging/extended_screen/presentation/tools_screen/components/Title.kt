/*
 * Pairs display text with an integer size; neither has a default.
 */
package com.fenronor.jedai.debugging.extended_screen.presentation.tools_screen.components

data class Title(val text: String, val size: Int)
