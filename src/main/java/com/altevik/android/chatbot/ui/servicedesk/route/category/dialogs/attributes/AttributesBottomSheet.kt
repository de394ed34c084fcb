/*
 * Shows an attribute's available values in a modal bottom sheet and reports the value the user
 * picks. The view model from the factory is loaded with the attribute's values and the previous
 * selection, and AttributeSelectionContent renders from it. On confirm the value goes to
 * onSelected first, then the sheet animates closed and onDismiss runs once it is hidden. Cancel
 * closes the same way without a selection, and a back press or outside tap calls onDismiss
 * directly.
 */
package com.altevik.android.chatbot.ui.servicedesk.route.category.dialogs.attributes

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel

import com.altevik.android.chatbot.R
import com.altevik.android.chatbot.ui.servicedesk.route.category.dialogs.attributes.compose.AttributeSelectionContent
import com.altevik.android.chatbot.ui.theme.ChatBotTheme
import com.altevik.android.domain.model_kt.chatbot.category.CategoryAttributeDomain
import com.altevik.android.domain.model_kt.chatbot.category.CategoryAttributeValueDomain

import kotlinx.coroutines.launch
import androidx.compose.material3.ExperimentalMaterial3Api

/**
 * It is based on [AttributeSelectionContent] but suitable to use in bottom sheets with hide/show functionality
 *
 * @property viewModelFactory instance of [ViewModelProvider.Factory]
 * @property attribute main data with available options
 * @property selectedValue previously selected value
 * @property onDismiss callback when need to hide composable
 * @property onSelected callback when some value was selected
 **/
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AttributesBottomSheet(
    viewModelFactory: ViewModelProvider.Factory,
    attribute: CategoryAttributeDomain,
    selectedValue: String? = null,
    onDismiss: () -> Unit,
    onSelected: (CategoryAttributeValueDomain) -> Unit
) {
    // viewModel returns the instance already held by the current ViewModelStoreOwner, so the
    // prepared state outlives recomposition.
    val model: AttributeSelectionViewModel = viewModel(factory = viewModelFactory)
    // Skipping the partial state makes the sheet open fully and hide straight to hidden.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val scope = rememberCoroutineScope()

    // Keyed on attribute and selectedValue, so prepareData reruns only when either changes, not on
    // each recomposition.
    LaunchedEffect(attribute, selectedValue) {
        model.prepareData(availableValues = attribute.availableValues, selectedValue = selectedValue)
    }

    ModalBottomSheet(
        onDismissRequest = onDismiss,
        modifier = Modifier.padding(top = BottomSheetDefaults.SheetPeekHeight),
        sheetState = sheetState,
        shape = RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp),
        containerColor = ChatBotTheme.colors.surface
    ) {
        // A null attribute name falls back to the generic string resource.
        AttributeSelectionContent(
            title = attribute.name ?: stringResource(id = R.string.select_value),
            viewModel = model,
            onConfirm = { selectedAttribute ->
                onSelected(selectedAttribute)
                scope.launch { sheetState.hide() }.invokeOnCompletion {
                    // invokeOnCompletion also fires if the hide is cancelled, so visibility is
                    // checked to call onDismiss only once the sheet is really gone.
                    if (!sheetState.isVisible) onDismiss()
                }
            },
            onCancel = {
                scope.launch { sheetState.hide() }.invokeOnCompletion {
                    // Same close path as confirm, but onSelected is not called.
                    if (!sheetState.isVisible) onDismiss()
                }
            }
        )
    }
}
