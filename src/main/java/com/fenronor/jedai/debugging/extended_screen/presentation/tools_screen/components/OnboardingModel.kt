/*
 * Holds an onboarding status with start and final dates as strings.
 */
package com.fenronor.jedai.debugging.extended_screen.presentation.tools_screen.components

data class OnboardingModel(
    val status: String = "",
    val startDate: String = "",
    val finalDate: String = "",
)
