/*
 * Converts chatbot category attributes between their API response and domain shapes, and hands
 * each attribute's available values to the injected CategoryAttributeValueResponseMapper. Reading
 * a response drops attributes that have no id and fills in defaults, while writing back copies
 * every field.
 */
package com.altevik.android.data.entity.mapper.chatbot.category

import com.altevik.android.data.api.models_kt.chatbot.category.CategoryAttributeResponse
import com.altevik.android.data.entity.mapper.BaseMapper
import com.altevik.android.domain.model_kt.chatbot.category.CategoryAttributeDomain
import com.altevik.android.domain.model_kt.chatbot.category.enums.CategoryAttributeDataType

class CategoryAttributeResponseMapper(
    private val categoryAttributeValueResponseMapper: CategoryAttributeValueResponseMapper
) : BaseMapper<CategoryAttributeResponse, CategoryAttributeDomain>() {

    override fun transformFrom(it: CategoryAttributeResponse?): CategoryAttributeDomain? {
        return it?.let { categoryAttribute ->
            val id = categoryAttribute.id ?: return null

            // Missing required and template flags default to false, and the raw dataType is
            // resolved through CategoryAttributeDataType.byType.
            CategoryAttributeDomain(
                id = id,
                required = categoryAttribute.required ?: false,
                dataType = CategoryAttributeDataType.byType(categoryAttribute.dataType),
                name = categoryAttribute.name,
                description = categoryAttribute.description,
                template = categoryAttribute.template ?: false,
                availableValues = categoryAttributeValueResponseMapper.transformFrom(
                    categoryAttribute.availableValues
                )
            )
        }
    }

    /**
     * dataType is turned back into its raw value by invoking it, and it stays null when the domain
     * attribute has no type.
     */
    override fun transformTo(it: CategoryAttributeDomain?): CategoryAttributeResponse? {
        return it?.let { attribute ->
            CategoryAttributeResponse(
                id = attribute.id,
                required = attribute.required,
                dataType = attribute.dataType?.invoke(),
                name = attribute.name,
                description = attribute.description,
                template = attribute.template,
                availableValues = categoryAttributeValueResponseMapper.transformTo(attribute.availableValues)
            )
        }
    }
}
