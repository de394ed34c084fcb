/*
 * Gson model of an autofill reply: one primary category, optional alternative categories and an
 * optional gas station. Each category lists its attributes, and each attribute may offer available
 * values taken from the category model. All fields are nullable, so callers must handle any key
 * that is absent.
 */
package com.altevik.android.data.api.models_kt.chatbot

import com.google.gson.annotations.SerializedName
import com.altevik.android.data.api.models_kt.chatbot.category.CategoryAttributeValueResponse

data class ServiceDeskAutofillResponse(
    @SerializedName("primaryCategory") val primaryCategory: CategoryResponse?,
    @SerializedName("alternativeCategories") val alternativeCategories: List<CategoryResponse>?,
    @SerializedName("gasStation") val gasStation: GasStationResponse?,
) {
    /**
     * categoryPath is a list of strings, kept in the order the JSON gives.
     */
    data class CategoryResponse(
        @SerializedName("categoryId") val categoryId: String?,
        @SerializedName("categoryPath") val categoryPath: List<String>?,
        @SerializedName("attributes") val attributes: List<AttributeResponse>?,
    )

    /**
     * attributeValue and attributeDataType are both plain strings; nothing here converts the value
     * by its type.
     */
    data class AttributeResponse(
        @SerializedName("attributeId") val attributeId: String?,
        @SerializedName("attributeValue") val attributeValue: String?,
        @SerializedName("attributeLabel") val attributeLabel: String?,
        @SerializedName("attributeDataType") val attributeDataType: String?,
        @SerializedName("attributeDescription") val attributeDescription: String?,
        @SerializedName("attributeRequired") val attributeRequired: Boolean?,
        @SerializedName("availableValues") val availableValues: List<CategoryAttributeValueResponse>?,
    )

    data class GasStationResponse(
        @SerializedName("gasStationCode") val gasStationCode: String?,
        @SerializedName("gasStationName") val gasStationName: String?,
    )
}
