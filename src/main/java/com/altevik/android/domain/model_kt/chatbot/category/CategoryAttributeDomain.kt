/*
 * Holds one attribute that a chatbot category asks the user to fill in.
 */
package com.altevik.android.domain.model_kt.chatbot.category

import com.altevik.android.domain.model_kt.chatbot.category.enums.CategoryAttributeDataType

/**
 * Only id, required and template are non-null, and the pre-filled fields default to null.
 */
data class CategoryAttributeDomain(
    val id: String,
    val required: Boolean,
    val dataType: CategoryAttributeDataType?,
    val name: String?,
    val description: String?,
    val template: Boolean,
    val availableValues: List<CategoryAttributeValueDomain>?,
    val preFiledLabel: String? = null,
    val preFiledValue: String? = null,
)
