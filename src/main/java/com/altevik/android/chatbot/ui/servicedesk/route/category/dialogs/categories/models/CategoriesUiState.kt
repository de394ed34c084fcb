/*
 * Holds the category picker's recommended and displayed lists, drill-down path, search text and
 * flag, and current selection. Every field defaults to empty, null or false.
 */
package com.altevik.android.chatbot.ui.servicedesk.route.category.dialogs.categories.models

import com.altevik.android.domain.model_kt.chatbot.category.ChatBotCategoryDomain

data class CategoriesUiState(
    val recommendedCategories: List<DisplayCategory> = emptyList(),
    val displayedCategories: List<DisplayCategory> = emptyList(),
    val navigationPath: List<ChatBotCategoryDomain> = emptyList(),
    val searchQuery: String = "",
    val selectedCategory: ChatBotCategoryDomain? = null,
    val isSearchActive: Boolean = false
) {
    /**
     * This is recomputed on each read, so it follows any copy made with a new selection.
     */
    val isConfirmButtonEnabled: Boolean
        get() = selectedCategory != null
}
