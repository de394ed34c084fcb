/*
 * Builds a service-desk ticket request from the category screen state. Each category attribute
 * becomes a string or numeric value according to its data type, and the uploaded attachment ids
 * are merged with an optional voice file id. The remaining helpers check attachment upload states
 * and drop an uploaded file's id from an id list.
 */
package com.altevik.android.chatbot.ui.servicedesk.route.category.util

import com.altevik.android.chatbot.ui.servicedesk.route.category.model.AttachmentUploadState
import com.altevik.android.chatbot.ui.servicedesk.route.category.model.ServiceDescCategoryUiState
import com.altevik.android.domain.model_kt.chatbot.category.CategoryAttributeDomain
import com.altevik.android.domain.model_kt.chatbot.category.enums.CategoryAttributeDataType
import com.altevik.android.domain.model_kt.chatbot.ticket.ServiceDeskTicketAttributeDomain
import com.altevik.android.domain.model_kt.chatbot.ticket.ServiceDeskTicketRequestDomain

private val WORD_SEPARATOR_REGEX = "\\s+".toRegex()
/**
 * If the state is not Uploaded, the list is returned unchanged. Otherwise every matching entry is
 * removed, duplicates included: ["a","b","a"] with Uploaded("a") gives ["b"].
 */
fun List<String>.removeUploadId(uploadState: AttachmentUploadState): List<String> {
    val fileId = (uploadState as? AttachmentUploadState.Uploaded)?.fileId ?: return this
    return filterNot { it == fileId }
}

fun buildTicketRequestDomain(
    state: ServiceDescCategoryUiState,
    categoryId: String,
    gasStationId: String,
    categoryName: String,
    isDraft: Boolean
): ServiceDeskTicketRequestDomain {
    // A null selected category yields no attributes, and attributes with blank ids are skipped.
    val attributes = state.selectedCategory?.attributes
        .orEmpty()
        .filter { it.id.isNotBlank() }
        .map { it.toDomain() }
    // The list is copied into a mutable one so that the voice file id can be appended after the
    // uploaded ids.
    val attachmentIds = state.uploadedAttachmentIds
        .filter { it.isNotBlank() }
        .toMutableList()
    // The voice id is added only when it is present and not blank.
    state.voiceFileId
        ?.takeIf { it.isNotBlank() }
        ?.let(attachmentIds::add)

    return ServiceDeskTicketRequestDomain(
        title = categoryName,
        description = state.problemDescription,
        categoryId = categoryId,
        gasStationId = gasStationId,
        isDraft = isDraft,
        attributes = attributes,
        attachments = attachmentIds
    )
}

fun CategoryAttributeDomain.toDomain(): ServiceDeskTicketAttributeDomain =
    when (dataType) {
        CategoryAttributeDataType.ALN -> ServiceDeskTicketAttributeDomain(
            attributeId = id,
            stringValue = preFiledValue,
            numericValue = null
        )

        // Non-numeric text in a numeric attribute is sent as a plain value
        CategoryAttributeDataType.NUMERIC -> preFiledValue
            ?.toDoubleOrNull()
            ?.let { numericValue ->
                ServiceDeskTicketAttributeDomain(
                    attributeId = id,
                    stringValue = null,
                    numericValue = numericValue
                )
            }
            ?: ServiceDeskTicketAttributeDomain(
                attributeId = id,
                stringValue = preFiledValue,
                numericValue = null
            )

        null -> ServiceDeskTicketAttributeDomain(
            attributeId = id,
            stringValue = null,
            numericValue = null
        )
    }

/**
 * This and the next two checks are true when at least one attachment is in the given upload state,
 * so an empty list gives false.
 */
fun ServiceDescCategoryUiState.hasErroredAttachments(): Boolean =
    attachments.any { it.uploadState is AttachmentUploadState.Error }

fun ServiceDescCategoryUiState.hasUploadingAttachments(): Boolean =
    attachments.any { it.uploadState is AttachmentUploadState.Uploading }

fun ServiceDescCategoryUiState.hasUploadedAttachments(): Boolean =
    attachments.any { it.uploadState is AttachmentUploadState.Uploaded }
