/*
 * Holds the state of an attribute-value picker as a StateFlow. prepareData seeds the list of
 * displayed values and the initial selection, and onAttributeValueClicked then toggles the
 * selection. Entries are matched by their `value` field, so two domain objects with equal `value`
 * count as the same choice. The isSelected flags and selectedAttributeValue are rewritten together
 * in one update so they stay consistent.
 */
package com.altevik.android.chatbot.ui.servicedesk.route.category.dialogs.attributes

import android.app.Application

import androidx.lifecycle.viewModelScope

import com.altevik.android.chatbot.ui.servicedesk.route.category.dialogs.attributes.models.AttributesUiState
import com.altevik.android.chatbot.ui.servicedesk.route.category.dialogs.attributes.models.DisplayAttributeValue
import com.altevik.android.common.ui.viewmodel.BaseViewModel
import com.altevik.android.domain.model_kt.chatbot.category.CategoryAttributeValueDomain

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class AttributeSelectionViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Only this class writes the mutable flow, and the UI observes the read-only uiState.
     */
    private val _uiState = MutableStateFlow(AttributesUiState())
    val uiState: StateFlow<AttributesUiState> = _uiState.asStateFlow()

    fun onAttributeValueClicked(valueDomain: CategoryAttributeValueDomain) {
        val currentSelection = _uiState.value.selectedAttributeValue
        // Clicking the already selected value clears the selection
        val newSelection = if (currentSelection?.value == valueDomain.value) null else valueDomain

        _uiState.update { currentState ->
            currentState.copy(
                displayedAttributes = currentState.displayedAttributes.map {
                    // Every displayed entry is rewritten, so at most one flag follows the new
                    // selection instead of flags building up.
                    it.copy(isSelected = it.value.value == newSelection?.value)
                },
                selectedAttributeValue = newSelection
            )
        }
    }

    fun prepareData(availableValues: List<CategoryAttributeValueDomain>?, selectedValue: String?) {
        // The state is updated inside a coroutine, so it may still be the old state right after
        // prepareData returns.
        viewModelScope.launch {
            // A null list of values is treated the same as an empty one.
            val values = availableValues ?: emptyList()
            // If selectedValue matches no entry, no row is marked and the selection becomes null.
            val initialSelectedValue = values.firstOrNull { it.value == selectedValue }

            _uiState.update {
                it.copy(
                    displayedAttributes = values.map { value ->
                        DisplayAttributeValue(value = value, isSelected = value.value == selectedValue)
                    },
                    selectedAttributeValue = initialSelectedValue
                )
            }
        }
    }
}
