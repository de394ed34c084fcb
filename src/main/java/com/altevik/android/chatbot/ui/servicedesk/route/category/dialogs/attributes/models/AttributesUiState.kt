/*
 * Holds the attribute rows to display and the single confirmed-candidate value; confirm is enabled
 * exactly when a selection exists.
 */
package com.altevik.android.chatbot.ui.servicedesk.route.category.dialogs.attributes.models

import com.altevik.android.domain.model_kt.chatbot.category.CategoryAttributeValueDomain

data class AttributesUiState(
    val displayedAttributes: List<DisplayAttributeValue> = listOf(),
    val selectedAttributeValue: CategoryAttributeValueDomain? = null,
) {
    val isConfirmButtonEnabled: Boolean
        get() = selectedAttributeValue != null
}
