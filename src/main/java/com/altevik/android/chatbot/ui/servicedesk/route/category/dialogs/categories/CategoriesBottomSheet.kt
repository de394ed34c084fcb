/*
 * Shows a modal bottom sheet where the user picks a chat bot category, backed by a view model
 * built from the given factory. Whenever the category tree, the recommendations or the preselected
 * id change, the view model is fed that data again. Confirm reports the chosen category first and
 * then animates the sheet closed, while cancel only closes it; both call onDismiss once hiding
 * ends with the sheet hidden.
 */
package com.altevik.android.chatbot.ui.servicedesk.route.category.dialogs.categories

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel

import com.altevik.android.chatbot.ui.servicedesk.route.category.dialogs.categories.compose.CategorySelectionContent
import com.altevik.android.chatbot.ui.theme.ChatBotTheme
import com.altevik.android.domain.model_kt.chatbot.category.ChatBotCategoryDomain

import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CategorySelectionBottomSheet(
    viewModelFactory: ViewModelProvider.Factory,
    selectedCategoryId: String? = null,
    fullCategoryTree: List<ChatBotCategoryDomain> = listOf(),
    recommendedCategories: List<ChatBotCategoryDomain> = listOf(),
    warningMessage: String? = null,
    onDismiss: () -> Unit,
    onSelected: (ChatBotCategoryDomain) -> Unit
) {
    val coroutineScope = rememberCoroutineScope()
    // The view model is scoped to the nearest ViewModelStoreOwner, so the same instance survives
    // recomposition and the factory is used only when it is first created.
    val viewModel: CategorySelectionViewModel = viewModel(factory = viewModelFactory)

    // Skipping the partial state makes the sheet open fully expanded and hide straight to hidden.
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true
    )

    // The effect restarts when any key changes by equality, so equal lists passed again do not
    // re-run prepareUIData.
    LaunchedEffect(key1 = fullCategoryTree, key2 = recommendedCategories, key3 = selectedCategoryId) {
        viewModel.prepareUIData(
            fullTree = fullCategoryTree,
            recommendedCategories = recommendedCategories,
            selectedCategoryId = selectedCategoryId
        )
    }

    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        modifier = Modifier.padding(top = BottomSheetDefaults.SheetPeekHeight),
        shape = RoundedCornerShape(
            topStart = 8.dp,
            topEnd = 8.dp
        ),
        containerColor = ChatBotTheme.colors.surface
    ) {
        CategorySelectionContent(
            viewModel = viewModel,
            warningMessage = warningMessage,
            onConfirm = { selectedCategory ->
                onSelected(selectedCategory)
                coroutineScope.launch { sheetState.hide() }
                    .invokeOnCompletion {
                        // invokeOnCompletion also runs if hide() is cancelled, for example by the
                        // user dragging the sheet back, so this check keeps onDismiss from firing
                        // while the sheet is still shown.
                        if (!sheetState.isVisible) {
                            onDismiss()
                        }
                    }
            },
            onCancel = {
                coroutineScope.launch { sheetState.hide() }
                    .invokeOnCompletion {
                        // Same rule as the confirm path, but no category is reported.
                        if (!sheetState.isVisible) {
                            onDismiss()
                        }
                    }
            }
        )
    }
}
