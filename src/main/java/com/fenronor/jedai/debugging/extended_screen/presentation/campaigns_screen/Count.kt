/*
 * Holds three campaign tallies, each defaulting to zero when omitted.
 */
package com.fenronor.jedai.debugging.extended_screen.presentation.campaigns_screen

data class Count(
    val all: Int = 0,
    val active: Int = 0,
    val inactive: Int = 0,
)
