package com.fenronor.jedai.debugging.extended_screen.presentation.tools_screen

/**
 * Shared placeholder text for a missing value. Changing it changes every place that uses it.
 */
const val NO_VALUE = "No Value"
