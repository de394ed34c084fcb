/*
 * Gson parses a chatbot category tree into this class, recursing through the "children" array so
 * each node holds its own attributes and nested subcategories.
 */
package com.altevik.android.data.api.models_kt.chatbot.category

import com.google.gson.annotations.SerializedName

data class ChatBotCategoryResponse(
    @SerializedName("name")
    val name: String?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("template")
    val template: String?,
    @SerializedName("draftRequired")
    val draftRequired: Boolean?,
    @SerializedName("attachmentRequired")
    val attachmentRequired: Boolean?,
    @SerializedName("attachmentMessage")
    val attachmentMessage: String?,
    @SerializedName("attributes")
    val attributes: List<CategoryAttributeResponse>?,
    @SerializedName("children")
    val childrenCategories: List<ChatBotCategoryResponse>?
)
