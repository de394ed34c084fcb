/*
 * Describes a suggested fill-in for the service-desk form: a description, an optional primary
 * category with alternatives, and an optional location, voice file ID and warning.
 */
package com.altevik.android.chatbot.ui.servicedesk.route.category.model

import com.altevik.android.chatbot.ui.servicedesk.route.map.models.ServiceDeskLocation
import com.altevik.android.domain.model_kt.chatbot.category.CategoryAttributeDomain

data class ServiceDeskAutofillUiModel(
    val description: String,
    val primaryCategory: Category? = null,
    val alternativeCategories: List<Category>,
    val location: ServiceDeskLocation? = null,
    val voiceFileId: String? = null,
    val autofillWarningMessage: String? = null
) {
    /**
     * displayName takes the last element of categoryPath, so the path ["A", "B"] gives "B", and an
     * empty path gives an empty string.
     */
    data class Category(
        // Идентификатор категории
        val categoryId: String,
        val categoryPath: List<String>,
        // Атрибуты категории
        val attributes: List<CategoryAttributeDomain>?
    ) {
        // Короткое название категории (последний элемент пути)
        val displayName: String
            get() = categoryPath.lastOrNull().orEmpty()
    }
}
