/*
 * Lists the three filter categories the chip group offers.
 */
package com.fenronor.jedai.debugging.extended_screen.presentation.campaigns_screen.components

enum class ChipItem {
    All,
    Active,
    Inactive,
}
