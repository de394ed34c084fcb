/*
 * Holds the read-only UI state of a service-desk request form: the problem text, the chosen
 * category, the location, attachments, the autofill result, submission status and validation
 * errors. Every field has a default, so a new request starts as an empty form with nothing
 * selected, loading or submitting.
 */
package com.altevik.android.chatbot.ui.servicedesk.route.category.model

import com.altevik.android.chatbot.ui.servicedesk.route.category.util.ServiceDeskAttachment
import com.altevik.android.chatbot.ui.servicedesk.route.map.models.ServiceDeskLocation
import com.altevik.android.domain.model_kt.chatbot.category.ChatBotCategoryDomain

/**
 * All fields are val, so updating the state means building a new instance, for example with the
 * generated copy(). A null tooLargeFileError means no size-limit error is shown.
 */
data class ServiceDescCategoryUiState(
    val problemDescription: String = "",
    val selectedCategory: ChatBotCategoryDomain? = null,
    val categoryHint: String = "",
    val azs: ServiceDeskLocation? = null,
    val attachments: List<ServiceDeskAttachment> = emptyList(),
    val uploadedAttachmentIds: List<String> = emptyList(),
    val autofillData: ServiceDeskAutofillUiModel? = null,
    val isSubmitting: Boolean = false,
    val submissionTicketId: String? = null,
    val isSubmissionTicketDraft: Boolean = false,
    val categoryIsGenerated: Boolean = false,
    val tooLargeFileError: TooLargeFileErrorType? = null,
    val shouldRequestNearestGasStation: Boolean = false,
    val isNearestGasStationLoading: Boolean = false,
    val voiceFileId: String? = null,
    val validationErrorIds: Set<String> = emptySet(), // IDs атрибутов с ошибками валидации
    val autofillWarningMessage: String? = null,
    val showAutofillWarning: Boolean = false
)
