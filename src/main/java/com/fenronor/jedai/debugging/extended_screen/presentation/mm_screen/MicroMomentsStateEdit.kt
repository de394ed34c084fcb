/*
 * Holds the moment loaded for editing, which stays null until one has been fetched.
 */
package com.fenronor.jedai.debugging.extended_screen.presentation.mm_screen

import com.fenronor.jedai.debugging.extended_screen.domain.model.CustomMicroMoment

data class MicroMomentsStateEdit(
    val moment: CustomMicroMoment? = null
)
