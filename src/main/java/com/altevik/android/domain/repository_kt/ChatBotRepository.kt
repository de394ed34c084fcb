/*
 * Declares the support chat calls, each keyed by a session id: categories, locations, ticket
 * creation, file upload, speech-to-text and autofill from a description. All but the upload are
 * suspend functions returning one result. getCategories is the only one whose result is nullable,
 * so callers must handle a null list there. The upload instead returns a Flow of
 * SupportFileUploadState values, so a caller follows successive states by collecting it.
 */
package com.altevik.android.domain.repository_kt

import com.altevik.android.domain.model_kt.chatbot.AzkLocationDomain
import com.altevik.android.domain.model_kt.chatbot.SpeechToTextRequestDomain
import com.altevik.android.domain.model_kt.chatbot.SpeechToTextResponseDomain
import com.altevik.android.domain.model_kt.chatbot.SupportFileUploadRequest
import com.altevik.android.domain.model_kt.chatbot.SupportFileUploadState
import com.altevik.android.domain.model_kt.chatbot.autofill.ServiceDeskAutofillDomain
import com.altevik.android.domain.model_kt.chatbot.category.ChatBotCategoryDomain
import com.altevik.android.domain.model_kt.chatbot.ticket.ServiceDeskTicketRequestDomain
import com.altevik.android.domain.model_kt.chatbot.ticket.ServiceDeskTicketResponseDomain
import kotlinx.coroutines.flow.Flow

/**
 * Repository for ChatBot API.
 */
interface ChatBotRepository {
    /**
     * Gets list of support categories.
     * @param sessionId Session id.
     * @return List of support categories.
     */
    suspend fun getCategories(sessionId: String): List<ChatBotCategoryDomain>?

    /**
     * Gets list of AZK locations.
     * @param sessionId Session id.
     * @return List of AZK stations.
     */
    suspend fun getAzkLocations(sessionId: String): List<AzkLocationDomain>

    /**
     * Suspends until the ticket response is available, and the result type is non-null.
     */
    suspend fun createServiceDeskTicket(
        sessionId: String,
        request: ServiceDeskTicketRequestDomain,
    ): ServiceDeskTicketResponseDomain

    /**
     * This is not a suspend function: the call returns a Flow without suspending, and states reach
     * whoever collects it.
     */
    fun uploadSupportFile(
        sessionId: String,
        request: SupportFileUploadRequest,
    ): Flow<SupportFileUploadState>

    /**
     * Takes the speech request as a domain object and suspends until the response object is
     * returned.
     */
    suspend fun speechToText(
        sessionId: String,
        request: SpeechToTextRequestDomain,
    ): SpeechToTextResponseDomain

    /**
     * Takes the raw description string rather than a request object, and suspends until a
     * ServiceDeskAutofillDomain is returned.
     */
    suspend fun getServiceDeskAutofill(
        sessionId: String,
        description: String,
    ): ServiceDeskAutofillDomain
}
