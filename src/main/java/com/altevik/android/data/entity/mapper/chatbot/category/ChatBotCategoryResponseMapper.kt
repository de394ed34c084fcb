/*
 * Converts a chatbot category tree between its API response and domain shapes, recursing into
 * child categories and delegating attributes to CategoryAttributeResponseMapper. While reading a
 * response, the mapper records in path the names of each category's ancestors, starting from an
 * empty list at every top-level entry. Writing back rebuilds the tree without that path.
 */
package com.altevik.android.data.entity.mapper.chatbot.category

import com.altevik.android.data.api.models_kt.chatbot.category.ChatBotCategoryResponse
import com.altevik.android.data.entity.mapper.BaseMapper
import com.altevik.android.domain.model_kt.chatbot.category.ChatBotCategoryDomain

class ChatBotCategoryResponseMapper(
    private val categoryAttributeResponseMapper: CategoryAttributeResponseMapper
) : BaseMapper<ChatBotCategoryResponse, ChatBotCategoryDomain>() {

    override fun transformFrom(it: ChatBotCategoryResponse?): ChatBotCategoryDomain? {
        return transformFromRecursive(it, emptyList())
    }

    override fun transformFrom(it: List<ChatBotCategoryResponse>?): List<ChatBotCategoryDomain>? {
        // mapNotNull drops the null elements of the list, since transformFrom returns null only
        // for a null response.
        return it?.mapNotNull { response -> transformFrom(response) }
    }

    private fun transformFromRecursive(
        response: ChatBotCategoryResponse?,
        currentPath: List<String>
    ): ChatBotCategoryDomain? {
        return response?.let {
            // path is the list handed to this node's children. It is the incoming path plus this
            // node's name, or the incoming path unchanged when the name is null, so an unnamed
            // category adds no level.
            val path = it.name?.let { name -> currentPath + name } ?: currentPath
            // The node itself stores currentPath, which leaves out its own name: for root A with
            // child B and grandchild C, the paths are [], [A] and [A, B]. Missing draft and
            // attachment flags default to false.
            ChatBotCategoryDomain(
                name = it.name,
                id = it.id,
                template = it.template,
                draftRequired = it.draftRequired ?: false,
                attachmentRequired = it.attachmentRequired ?: false,
                attachmentMessage = it.attachmentMessage,
                attributes = categoryAttributeResponseMapper.transformFrom(it.attributes),
                childrenCategories = it.childrenCategories?.mapNotNull { child ->
                    transformFromRecursive(child, path)
                },
                path = currentPath
            )
        }
    }

    /**
     * Children are passed to the list overload of transformTo, and path has no counterpart in the
     * response, so it is not carried over.
     */
    override fun transformTo(it: ChatBotCategoryDomain?): ChatBotCategoryResponse? {
        return it?.let { item ->
            ChatBotCategoryResponse(
                name = item.name,
                id = item.id,
                template = item.template,
                draftRequired = item.draftRequired,
                attachmentRequired = item.attachmentRequired,
                attachmentMessage = item.attachmentMessage,
                attributes = categoryAttributeResponseMapper.transformTo(item.attributes),
                childrenCategories = transformTo(item.childrenCategories)
            )
        }
    }
}
