/*
 * Renders a modal dialog whose body is picked by the dialog type held in a mutable state that is
 * also handed to the dialogs it shows.
 */
package com.fenronor.jedai.debugging.extended_screen.presentation.tools_screen.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.window.Dialog

import com.fenronor.jedai.debugging.extended_screen.presentation.tools_screen.DialogState
import com.fenronor.jedai.debugging.extended_screen.presentation.tools_screen.DialogType
import com.fenronor.jedai.debugging.extended_screen.presentation.tools_screen.components.dialogs.InformationDialog
import com.fenronor.jedai.debugging.extended_screen.presentation.tools_screen.components.dialogs.SimpleDialog

@Composable
fun PopUp(
    content: String = "",
    state: MutableState<DialogState>
) {
    // Dismissing builds a new DialogState with only show set, so dialogType and any other fields
    // fall back to their defaults.
    Dialog(
        onDismissRequest = { state.value = DialogState(show = false) }) {
        // DataEnrichment and ShowConfig also get the content text, three types get SimpleDialog,
        // and SendFeedback leaves the dialog empty.
        when (state.value.dialogType) {
            is DialogType.DataEnrichment -> InformationDialog(content, state)
            is DialogType.ShowConfig -> InformationDialog(content, state)
            is DialogType.CampaignDownloaded, is DialogType.FetchConfig, is DialogType.ReportSending -> SimpleDialog(state)
            is DialogType.SendFeedback -> {}
        }
    }
}
