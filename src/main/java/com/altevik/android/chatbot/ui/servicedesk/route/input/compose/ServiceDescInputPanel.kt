/*
 * Lays out the service-desk description input as a rounded surface holding one row: the text field
 * stretches across the free width, with optional action buttons to its right. Data comes in
 * through ServiceDescInputUiState and edits leave through onDescriptionChange. The caller must
 * write the new description back into state for the field to show it. The enabled flag and the
 * onApply callback go to both the field and the buttons.
 */
package com.altevik.android.chatbot.ui.servicedesk.route.input.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.altevik.android.chatbot.ui.servicedesk.route.input.models.ServiceDescInputUiState
import com.altevik.android.chatbot.ui.theme.ChatBotTheme

@Composable
fun ServiceDescInputPanel(
    modifier: Modifier,
    enabled: Boolean = true,
    showActions: Boolean = true,
    state: ServiceDescInputUiState,
    onDescriptionChange: (String) -> Unit,
    onShowVoiceDialog: () -> Unit,
    onApply: () -> Unit
) {
    Surface(
        modifier = modifier
            .fillMaxWidth()
            .defaultMinSize(minHeight = 95.dp),
        shape = RoundedCornerShape(8.dp),
        color = ChatBotTheme.colors.surface,
        shadowElevation = 0.dp
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(12.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // weight(1f) gives the field whatever width the spacer and buttons leave over, and
            // maxLength keeps its default of 1000.
            InputTextField(
                modifier = Modifier.weight(1f),
                value = state.description,
                onValueChange = onDescriptionChange,
                enabled = enabled,
                canSubmit = state.canSubmit,
                onApply = onApply
            )

            // When showActions is false the spacer is skipped as well, so the field fills the
            // whole row.
            if (showActions) {
                Spacer(modifier = Modifier.width(12.dp))
                ActionButtons(
                    enabled = enabled,
                    visible = state.canSubmit,
                    onShowVoiceDialog = onShowVoiceDialog,
                    onApply = onApply
                )
            }
        }
    }
}
