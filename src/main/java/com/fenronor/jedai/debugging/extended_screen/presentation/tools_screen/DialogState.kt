package com.fenronor.jedai.debugging.extended_screen.presentation.tools_screen

/**
 * Pairs a dialog's visibility flag with its kind; hidden by default.
 */
data class DialogState(
    var show: Boolean = false,
    val dialogType: DialogType = DialogType.CampaignDownloaded()
)
