/*
 * Shows a dialog body where the user picks one attribute value and confirms it, with a cancel
 * button, a title, the attribute list and a confirm button stacked top to bottom. State comes from
 * the view model. List taps go to onAttributeValueClicked, and the confirm button reads the
 * selection at the moment it is clicked and passes it to onConfirm.
 */
package com.altevik.android.chatbot.ui.servicedesk.route.category.dialogs.attributes.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.altevik.android.chatbot.R
import com.altevik.android.chatbot.ui.servicedesk.route.category.dialogs.attributes.AttributeSelectionViewModel
import com.altevik.android.chatbot.ui.servicedesk.route.category.dialogs.attributes.models.AttributesUiState
import com.altevik.android.chatbot.ui.servicedesk.route.category.dialogs.categories.compose.ConfirmButton
import com.altevik.android.chatbot.ui.servicedesk.route.input.compose.dialog.CancelButton
import com.altevik.android.chatbot.ui.theme.ChatBotTheme
import com.altevik.android.common.ui.util.dpToSp
import com.altevik.android.domain.model_kt.chatbot.category.CategoryAttributeValueDomain

@Composable
fun AttributeSelectionContent(
    title: String,
    viewModel: AttributeSelectionViewModel,
    onConfirm: (CategoryAttributeValueDomain) -> Unit,
    onCancel: () -> Unit,
) {
    // Keeps the State object rather than its value so the private extensions below can read the
    // latest value when called, including inside the confirm click lambda.
    val uiState = viewModel.uiState.collectAsStateWithLifecycle()
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        CancelButton(onClick = onCancel)
        // The font size overrides the style's own size: the style's numeric size is treated as dp
        // and passed through dpToSp.
        Text(
            modifier = Modifier
                .padding(horizontal = 4.dp, vertical = 16.dp)
                .fillMaxWidth(),
            text = title,
            style = ChatBotTheme.typography.allCategoriesLabel,
            fontSize = dpToSp(dp = ChatBotTheme.typography.allCategoriesLabel.fontSize.value.dp)
        )
        // weight with fill = false lets the list take at most the space left over without
        // stretching when it is short, so the confirm button below stays on screen.
        AllAttributes(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f, fill = false),
            uiState = uiState.uiState(),
            onAttributeClicked = viewModel::onAttributeValueClicked
        )
        // Enabled only while a value is selected; the click handler still checks for null at click
        // time.
        ConfirmButton(
            onClick = { uiState.confirmSelectedAttribute(onConfirm) },
            enabled = uiState.uiState().isConfirmButtonEnabled,
            modifier = Modifier
                .padding(bottom = 16.dp)
                .fillMaxWidth(),
            textResId = R.string.confirm
        )
    }
}

/**
 * Does nothing when no value is selected, so onConfirm never receives null.
 */
private fun State<AttributesUiState>.confirmSelectedAttribute(
    onConfirm: (CategoryAttributeValueDomain) -> Unit,
) {
    this.uiState().selectedAttributeValue?.let { onConfirm(it) }
}

private fun State<AttributesUiState>.uiState(): AttributesUiState {
    return this.value
}
