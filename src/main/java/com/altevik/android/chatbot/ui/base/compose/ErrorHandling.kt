/*
 * Shows a view model's errors in a dialog. The composable reads the current context and, if that
 * context implements ShowErrorDialog, collects baseErrorState. It shows each value other than
 * NoError and then clears it on the view model.
 */
package com.altevik.android.chatbot.ui.base.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext

import com.altevik.android.chatbot.ui.base.activity.ShowErrorDialog
import com.altevik.android.common.ui.error.Errors
import com.altevik.android.common.ui.viewmodel.BaseViewModel

@Composable
fun ObserveErrors(
    viewModel: BaseViewModel
) {
    val context = LocalContext.current
    val dialog = context as? ShowErrorDialog

    // Keyed on viewModel and dialog, so collection restarts if either changes; without a
    // ShowErrorDialog context nothing is collected.
    LaunchedEffect(viewModel, dialog) {
        if (dialog == null) return@LaunchedEffect

        viewModel.baseErrorState.collect { error ->
            if (error != Errors.NoError) {
                dialog.showErrorDialog(error)
                viewModel.clearError()
            }
        }
    }
}
