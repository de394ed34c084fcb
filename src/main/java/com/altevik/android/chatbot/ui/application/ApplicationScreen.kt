/*
 * Shows a full-screen column with a title and five full-width buttons, three of which open
 * dialogs. ApplicationRoute owns the dialog-visibility flags and gives ApplicationScreen lambdas
 * that set them. ApplicationScreen wraps ApplicationContent in a Surface, and ApplicationContent
 * only calls the callbacks it receives. Each dialog gets its view model from the caller and clears
 * its own flag through onDismiss, while the submit and map buttons go straight to the caller's
 * callbacks.
 */
package com.altevik.android.chatbot.ui.application

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.altevik.android.chatbot.R
import com.altevik.android.chatbot.ui.application.dialog.attach.AttachDialog
import com.altevik.android.chatbot.ui.application.dialog.attach.AttachDialogViewModel
import com.altevik.android.chatbot.ui.application.dialog.categories.CategoriesDialog
import com.altevik.android.chatbot.ui.application.dialog.categories.CategoriesDialogViewModel
import com.altevik.android.chatbot.ui.application.dialog.voice.VoiceMessageDialog
import com.altevik.android.chatbot.ui.application.dialog.voice.VoiceMessageDialogViewModel
import com.altevik.android.common.ui.util.dpToSp

@Composable
fun ApplicationRoute(
    viewModel: ApplicationFragmentViewModel,
    categoriesDialogViewModel: CategoriesDialogViewModel,
    voiceMessageDialogViewModel: VoiceMessageDialogViewModel,
    attachDialogViewModel: AttachDialogViewModel,
    onSubmit: () -> Unit,
    onOpenAzkMap: () -> Unit,
) {

    // rememberSaveable keeps each flag across configuration changes, so a dialog that was open
    // comes back open after rotation. The flags are independent, and setting one does not clear
    // another.
    var showCategoriesDialog by rememberSaveable { mutableStateOf(false) }
    var showVoiceMessageDialog by rememberSaveable { mutableStateOf(false) }
    var showAttachDialog by rememberSaveable { mutableStateOf(false) }

    // The screen is composed before the dialogs, so any open dialog is drawn over it.
    ApplicationScreen(
        onSubmit = onSubmit,
        onOpenAzkMap = onOpenAzkMap,
        onShowCategories = { showCategoriesDialog = true },
        onShowVoiceMessage = { showVoiceMessageDialog = true },
        onShowAttach = { showAttachDialog = true },
    )

    // The dialog is in composition only while its flag is true. Its onDismiss sets the flag to
    // false, which removes the dialog on the next recomposition. The two blocks below follow the
    // same pattern.
    if (showCategoriesDialog) {
        CategoriesDialog(
            viewModel = categoriesDialogViewModel,
            onDismiss = { showCategoriesDialog = false },
        )
    }

    if (showVoiceMessageDialog) {
        VoiceMessageDialog(
            viewModel = voiceMessageDialogViewModel,
            onDismiss = { showVoiceMessageDialog = false },
        )
    }

    if (showAttachDialog) {
        AttachDialog(
            viewModel = attachDialogViewModel,
            onDismiss = { showAttachDialog = false },
        )
    }
}

/**
 * Takes only callbacks and holds no state, so it can be shown without any view model.
 */
@Composable
internal fun ApplicationScreen(
    onSubmit: () -> Unit,
    onOpenAzkMap: () -> Unit,
    onShowCategories: () -> Unit,
    onShowVoiceMessage: () -> Unit,
    onShowAttach: () -> Unit,
) {
    Surface(modifier = Modifier.fillMaxSize()) {
        ApplicationContent(
            onSubmit = onSubmit,
            onOpenAzkMap = onOpenAzkMap,
            onShowCategories = onShowCategories,
            onShowVoiceMessage = onShowVoiceMessage,
            onShowAttach = onShowAttach,
        )
    }
}

@Composable
private fun ApplicationContent(
    onSubmit: () -> Unit,
    onOpenAzkMap: () -> Unit,
    onShowCategories: () -> Unit,
    onShowVoiceMessage: () -> Unit,
    onShowAttach: () -> Unit,
) {

    // The background is applied before the padding, so the 24dp side margins and 16dp top and
    // bottom margins are filled with the background color too. spacedBy puts 16dp between children
    // and centers the whole group vertically when it is shorter than the screen.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background)
            .padding(horizontal = 24.dp, vertical = 16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // The explicit fontSize takes precedence over the style's size, while the rest of
        // titleLarge still applies.
        Text(
            text = stringResource(R.string.chatbot_application_title),
            color = MaterialTheme.colorScheme.onBackground,
            // The title's sp size is read as dp and converted back to sp, so it ignores font scaling
            fontSize = Dp(MaterialTheme.typography.titleLarge.fontSize.value).dpToSp(),
            style = MaterialTheme.typography.titleLarge,
        )

        // Every button fills the width left after the 24dp horizontal padding, so all five have
        // equal width. Their order here is their order from top to bottom.
        Button(
            onClick = onOpenAzkMap,
            modifier = Modifier.fillMaxWidth()
        ) {
            Text(text = stringResource(R.string.open_azk_map_title))
        }

        Button(
            onClick = onShowCategories,
            modifier = Modifier.fillMaxWidth()
        ) {
            Text(text = stringResource(R.string.show_categories_title))
        }

        Button(
            onClick = onShowVoiceMessage,
            modifier = Modifier.fillMaxWidth()
        ) {
            Text(text = stringResource(R.string.show_voice_message_title))
        }

        Button(
            onClick = onShowAttach,
            modifier = Modifier.fillMaxWidth()
        ) {
            Text(text = stringResource(R.string.show_attach_title))
        }

        // Submit is the last button, below the three dialog buttons, and calls the caller's
        // onSubmit directly.
        Button(
            onClick = onSubmit,
            modifier = Modifier.fillMaxWidth()
        ) {
            Text(text = stringResource(R.string.submit_title))
        }

    }

}
