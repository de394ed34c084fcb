/*
 * Models one node of a chatbot category tree with its form requirements, and builds display
 * strings of its ancestor path joined by an arrow separator.
 */
package com.altevik.android.domain.model_kt.chatbot.category

import kotlin.collections.emptyList

data class ChatBotCategoryDomain(
    val name: String?,
    val id: String?,
    val template: String?,
    val draftRequired: Boolean,
    val attachmentRequired: Boolean,
    val attachmentMessage: String?,
    val attributes: List<CategoryAttributeDomain>?,
    val childrenCategories: List<ChatBotCategoryDomain>?,
    var isRecommended: Boolean = false,
    var path: List<String> = emptyList(),
) {
    
    private val pathSeparator: String = " → "
    
    private val pathWithCurrent: List<String> by lazy {
        name?.takeIf { it.isNotBlank() }?.let { currentName ->
            path + currentName
        } ?: path
    }
    
    /**
     * Путь к категории без текущей, элементы разделены pathSeparator. Вычисляется один раз
     */
    val pathString: String by lazy {
        // An empty path gives an empty string, and since the value is fixed at first read, path
        // must be assigned before then.
        path.joinToString(separator = pathSeparator)
    }
    
    val pathStringWithCurrent: String by lazy {
        // A null or blank name falls back to pathString, so path [A, B] with name C gives "A → B →
        // C", and an empty path gives just C.
        name?.takeIf { it.isNotBlank() }?.let { currentName ->
            val fullPath = if (path.isNotEmpty()) {
                "$pathString$pathSeparator$currentName"
            } else {
                currentName
            }
            fullPath
        } ?: pathString
    }
    
}
