/*
 * Copies a category attribute's value and label between the API response and domain forms in both
 * directions, with no defaults or validation.
 */
package com.altevik.android.data.entity.mapper.chatbot.category

import com.altevik.android.data.api.models_kt.chatbot.category.CategoryAttributeValueResponse
import com.altevik.android.data.entity.mapper.BaseMapper
import com.altevik.android.domain.model_kt.chatbot.category.CategoryAttributeValueDomain

class CategoryAttributeValueResponseMapper :
    BaseMapper<CategoryAttributeValueResponse, CategoryAttributeValueDomain>() {

    override fun transformFrom(it: CategoryAttributeValueResponse?): CategoryAttributeValueDomain? {
        // Null input yields null; otherwise both fields are copied as they are, nulls included.
        return it?.let {
            CategoryAttributeValueDomain(
                value = it.value,
                label = it.label
            )
        }
    }

    override fun transformTo(it: CategoryAttributeValueDomain?): CategoryAttributeValueResponse? {
        return it?.let { attribute ->
            CategoryAttributeValueResponse(
                value = attribute.value,
                label = attribute.label
            )
        }
    }
}
