/*
 * Renders one input field per category attribute, choosing a free-text field, a selection field or
 * a numeric field from the attribute's data type and whether it lists available values. The caller
 * owns all values and validation: typed text and selection taps go back through the two callbacks
 * keyed by attribute id, and the caller flags fields by putting their ids in validationErrorIds.
 * Attributes of any other data type render nothing.
 */
package com.altevik.android.chatbot.ui.servicedesk.route.category.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

import com.altevik.android.chatbot.R
import com.altevik.android.domain.model_kt.chatbot.category.CategoryAttributeDomain
import com.altevik.android.domain.model_kt.chatbot.category.enums.CategoryAttributeDataType

@Composable
fun AttributeFieldsList(
    modifier: Modifier,
    list: List<CategoryAttributeDomain>?,
    validationErrorIds: Set<String>,
    onFreeTextChanged: (id: String, newValue: String) -> Unit,
    onSelectionFieldClicked: (id: String) -> Unit
) {
    // A null or empty list emits no composables at all.
    if (list.isNullOrEmpty()) {
        return
    }

    for (item in list) {
        val dataType = item.dataType
        val availableValues = item.availableValues

        val static = item.preFiledValue
        // Only ids present in the set get the shared empty-field message; any other validation
        // failure shows the same text.
        val error = item.id in validationErrorIds

        val errorMsg = if (error) stringResource(id = R.string.field_empty_msg) else null

        when {

            // ALN with no choices becomes a free-text field with a text keyboard, labelled by
            // preFiledLabel and falling back to name.
            dataType == CategoryAttributeDataType.ALN && availableValues.isNullOrEmpty() -> {
                // The same modifier is reused for every field, each with its own added top
                // padding.
                TagCodeField(
                    modifier = modifier
                        .padding(top = 4.dp),
                    label = item.preFiledLabel ?: item.name ?: "",
                    value = static ?: "",
                    isRequired = item.required,
                    errorText = errorMsg,
                    hintText = item.description,
                    onValueChange = remember(item, onFreeTextChanged) {
                        { newText ->
                            onFreeTextChanged(item.id, newText)
                        }
                    },
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Text
                    )
                )
            }
            // Here preFiledLabel is the shown value rather than the label, and the error message
            // goes in as the hint, so a choice appears only once the item list carries it.
            dataType == CategoryAttributeDataType.ALN && !availableValues.isNullOrEmpty() -> {
                AttributeSelectionField(
                    modifier = modifier
                        .padding(top = 4.dp),
                    label = item.name ?: "",
                    value = item.preFiledLabel ?: "",
                    required = item.required,
                    hint = errorMsg,
                    onClick = remember(item, onSelectionFieldClicked) {
                        {
                                // The remembered lambda is rebuilt whenever the item or callback
                                // instance changes.
                                onSelectionFieldClicked(item.id)
                        }
                    }
                )
            }
            // NUMERIC ignores availableValues and always gets a free-text field with a number
            // keyboard.
            dataType == CategoryAttributeDataType.NUMERIC -> {
                TagCodeField(
                    modifier = modifier
                        .padding(top = 4.dp),
                    label = item.preFiledLabel ?: item.name ?: "",
                    value = static ?: "",
                    isRequired = item.required,
                    errorText = errorMsg,
                    hintText = item.description,
                    onValueChange = remember(item, onFreeTextChanged) {
                        { newText ->
                            onFreeTextChanged(item.id, newText)
                        }
                    },
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Number
                    )
                )
            }

            else -> {

            }

        }

    }
}
