/*
 * Converts a service-desk autofill API response into the domain model and attaches the description
 * the caller passes in. transformFrom is the only public entry point. It hands the primary
 * category, each alternative category and the gas station to private extension converters. Each
 * converter returns null when a required field is missing, so that one item is dropped and the
 * rest of the response is still converted. For attributes, the available values are converted by
 * the injected value mapper.
 */
package com.altevik.android.data.entity.mapper.chatbot.category

import com.altevik.android.data.api.models_kt.chatbot.ServiceDeskAutofillResponse
import com.altevik.android.domain.model_kt.chatbot.autofill.ServiceDeskAutofillDomain
import com.altevik.android.domain.model_kt.chatbot.category.CategoryAttributeDomain
import com.altevik.android.domain.model_kt.chatbot.category.enums.CategoryAttributeDataType

class ServiceDeskAutofillResponseMapper(
    private val categoryAttributeValueResponseMapper: CategoryAttributeValueResponseMapper
) {

    /**
     * A missing alternatives list becomes an empty list. A primary category or gas station that is
     * missing or incomplete stays null.
     */
    fun transformFrom(response: ServiceDeskAutofillResponse, description: String): ServiceDeskAutofillDomain {
        return ServiceDeskAutofillDomain(
            description = description,
            primaryCategory = response.primaryCategory?.toDomainOrNull(),
            alternativeCategories = response.alternativeCategories
                ?.mapNotNull { category -> category.toDomainOrNull() }
                .orEmpty(),
            gasStation = response.gasStation?.toDomainOrNull()
        )
    }

    private fun ServiceDeskAutofillResponse.CategoryResponse.toDomainOrNull(): ServiceDeskAutofillDomain.Category? {
        val resolvedCategoryId = categoryId ?: return null
        // Blank path segments are removed first. If the path is absent or holds only blank
        // segments, the whole category is null. For example, ["Fuel", " "] becomes ["Fuel"], and
        // [" "] gives null.
        val resolvedCategoryPath = categoryPath
            ?.filter(String::isNotBlank)
            ?.takeIf(List<String>::isNotEmpty)
            ?: return null

        return ServiceDeskAutofillDomain.Category(
            categoryId = resolvedCategoryId,
            categoryPath = resolvedCategoryPath,
            attributes = attributes?.mapNotNull { attribute -> attribute.toDomainOrNull() }
        )
    }

    private fun ServiceDeskAutofillResponse.GasStationResponse.toDomainOrNull(): ServiceDeskAutofillDomain.GasStation? {
        val resolvedStationCode = gasStationCode ?: return null
        // Both code and name are required, and a null in either one drops the gas station.
        val resolvedStationName = gasStationName ?: return null

        return ServiceDeskAutofillDomain.GasStation(
            code = resolvedStationCode,
            name = resolvedStationName
        )
    }

    private fun ServiceDeskAutofillResponse.AttributeResponse.toDomainOrNull(): CategoryAttributeDomain? {
        // Attributes without an id are skipped by the mapNotNull call in the category converter.
        // required defaults to false and template is always false. attributeDescription fills both
        // description and name.
        val resolvedAttributeId = attributeId ?: return null

        return CategoryAttributeDomain(
            id = resolvedAttributeId,
            required = attributeRequired ?: false,
            dataType = CategoryAttributeDataType.byType(attributeDataType),
            description = attributeDescription,
            name = attributeDescription,
            template = false,
            availableValues = categoryAttributeValueResponseMapper.transformFrom(availableValues),
            preFiledLabel = attributeLabel,
            preFiledValue = attributeValue
        )
    }
}
