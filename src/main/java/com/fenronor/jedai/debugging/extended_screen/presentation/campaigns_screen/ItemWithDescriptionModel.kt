/*
 * Pairs a main text with its description as an immutable value.
 */
package com.fenronor.jedai.debugging.extended_screen.presentation.campaigns_screen

data class ItemWithDescriptionModel(
    val mainText: String,
    val description: String,
)
