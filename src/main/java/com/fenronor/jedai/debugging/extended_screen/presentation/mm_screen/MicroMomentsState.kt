/*
 * Holds the displayed moments, which stay empty until the first emission.
 */
package com.fenronor.jedai.debugging.extended_screen.presentation.mm_screen

import com.fenronor.jedai.debugging.extended_screen.domain.model.MomentUi

data class MicroMomentsState(
    val items: List<MomentUi> = emptyList()
)
