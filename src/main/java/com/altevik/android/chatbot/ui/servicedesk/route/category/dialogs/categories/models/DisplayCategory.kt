/*
 * Pairs a domain category with its selection flag and a styled label for display in the picker.
 */
package com.altevik.android.chatbot.ui.servicedesk.route.category.dialogs.categories.models

import androidx.compose.ui.text.AnnotatedString

import com.altevik.android.domain.model_kt.chatbot.category.ChatBotCategoryDomain

data class DisplayCategory(
    val category: ChatBotCategoryDomain,
    val isSelected: Boolean,
    val displayName: AnnotatedString
) {
    /**
     * This is computed once at construction, and a null child list counts the same as an empty
     * one.
     */
    val hasChildren: Boolean = !category.childrenCategories.isNullOrEmpty()
}
