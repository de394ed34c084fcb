/*
 * Renders a full-screen category picker as one column: cancel button, search bar, breadcrumbs,
 * category list and confirm button. Every child reads from one collected snapshot of the view
 * model's uiState, and user actions go straight back to view model methods. Confirming hands the
 * selected category to the caller.
 */
package com.altevik.android.chatbot.ui.servicedesk.route.category.dialogs.categories.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.altevik.android.chatbot.R
import com.altevik.android.chatbot.ui.servicedesk.route.category.dialogs.categories.CategorySelectionViewModel
import com.altevik.android.chatbot.ui.servicedesk.route.input.compose.dialog.CancelButton
import com.altevik.android.domain.model_kt.chatbot.category.ChatBotCategoryDomain

/**
 * warningMessage is only passed through to the category list.
 */
@Composable
fun CategorySelectionContent(
    viewModel: CategorySelectionViewModel,
    warningMessage: String? = null,
    onConfirm: (ChatBotCategoryDomain) -> Unit,
    onCancel: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 12.dp)
    ) {
        CancelButton(onCancel)

        // Collection pauses while the lifecycle is below STARTED.
        val uiState by viewModel.uiState.collectAsStateWithLifecycle()

        SearchBar(
            modifier = Modifier.padding(top = 8.dp),
            query = uiState.searchQuery,
            onQueryChange = viewModel::onSearchQueryChanged,
            onSearchActiveChange = viewModel::setSearchActive
        )
        // Breadcrumbs animate out whenever search is active and return when it ends.
        AnimatedVisibility(
            visible = !uiState.isSearchActive
        ) {
            Breadcrumbs(
                modifier = Modifier.padding(top = 12.dp, bottom = 8.dp),
                navigationPath = uiState.navigationPath,
                onBreadcrumbClicked = viewModel::onBreadcrumbClicked
            )
        }
        // weight(1f) gives the list all height left over by the other rows, which keeps the
        // confirm button at the bottom.
        AllCategories(
            modifier = Modifier.weight(1f),
            uiState = uiState,
            warningMessage = warningMessage,
            onCategoryClicked = viewModel::onCategoryClicked
        )
        // If no category is selected, the click does nothing, even when the button is enabled.
        ConfirmButton(
            onClick = { uiState.selectedCategory?.let(onConfirm) },
            enabled = uiState.isConfirmButtonEnabled,
            modifier = Modifier
                .padding(bottom = 16.dp)
                .fillMaxWidth(),
            textResId = R.string.confirm
        )
    }
}
