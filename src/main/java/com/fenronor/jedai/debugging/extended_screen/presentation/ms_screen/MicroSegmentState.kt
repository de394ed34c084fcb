/*
 * Immutable screen snapshot whose defaults give an empty, idle screen.
 */
package com.fenronor.jedai.debugging.extended_screen.presentation.ms_screen

import com.fenronor.jedai.debugging.extended_screen.domain.model.DataUiModel

data class MicroSegmentState(
    val items: List<DataUiModel> = emptyList(),
    val downloading: Boolean = false,
)
