/*
 * Gson builds one of these per entry in a category's "attributes" array, and any key absent from
 * the JSON stays null.
 */
package com.altevik.android.data.api.models_kt.chatbot.category

import com.google.gson.annotations.SerializedName

data class CategoryAttributeResponse(
    @SerializedName("id")
    val id: String?,
    @SerializedName("required")
    val required: Boolean?,
    @SerializedName("dataType")
    val dataType: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("template")
    val template: Boolean?,
    @SerializedName("availableValues")
    val availableValues: List<CategoryAttributeValueResponse>?
)
