/*
 * Gives callers coroutine access to the chat-bot repository, wrapping every call in an inherited
 * authorization helper under a request name from the companion. The suspend methods go through
 * withAuthorization and return the repository's result to the caller. uploadSupportFile is the one
 * plain function; it returns a Flow from flowWhenAuthorized, so the caller receives upload states
 * as a stream rather than a single value. Every sessionId is passed to the repository unchanged.
 */
package com.altevik.android.domain.interactor

import com.altevik.android.domain.interactor.base.CoroutineAuthorizeInteractor
import com.altevik.android.domain.model_kt.chatbot.AzkLocationDomain
import com.altevik.android.domain.model_kt.chatbot.SpeechToTextRequestDomain
import com.altevik.android.domain.model_kt.chatbot.SpeechToTextResponseDomain
import com.altevik.android.domain.model_kt.chatbot.SupportFileUploadRequest
import com.altevik.android.domain.model_kt.chatbot.SupportFileUploadState
import com.altevik.android.domain.model_kt.chatbot.autofill.ServiceDeskAutofillDomain
import com.altevik.android.domain.model_kt.chatbot.category.ChatBotCategoryDomain
import com.altevik.android.domain.model_kt.chatbot.ticket.ServiceDeskTicketRequestDomain
import com.altevik.android.domain.model_kt.chatbot.ticket.ServiceDeskTicketResponseDomain
import com.altevik.android.domain.repository.AuthV2Repository
import com.altevik.android.domain.repository.UserRepository
import com.altevik.android.domain.repository_kt.ChatBotRepository
import kotlinx.coroutines.flow.Flow

/**
 * Keeps only the chat-bot repository; the user and auth repositories are passed by name to
 * CoroutineAuthorizeInteractor.
 */
class ChatBotInteractor(
    private val repository: ChatBotRepository,
    userRepository: UserRepository,
    authRepository: AuthV2Repository,
) : CoroutineAuthorizeInteractor(
    userRepository = userRepository,
    authRepository = authRepository,
) {

    suspend fun getServiceDeskLocations(sessionId: String): List<AzkLocationDomain> {
        return withAuthorization(REQUEST_NAME_SERVICE_DESK_LOCATIONS) {
            repository.getAzkLocations(sessionId)
        }
    }

    /**
     * The session id and ticket request are forwarded by name, and the repository's response is
     * returned as the wrapper yields it.
     */
    suspend fun createServiceDeskTicket(
        sessionId: String,
        request: ServiceDeskTicketRequestDomain,
    ): ServiceDeskTicketResponseDomain {
        return withAuthorization(
            REQUEST_NAME_SERVICE_DESK_CREATE_TICKET
        ) {
            repository.createServiceDeskTicket(
                sessionId = sessionId,
                request = request,
            )
        }
    }

    suspend fun getServiceDeskAutofill(
        sessionId: String,
        description: String,
    ): ServiceDeskAutofillDomain {
        return withAuthorization(REQUEST_NAME_SERVICE_DESK_AUTOFILL) {
            repository.getServiceDeskAutofill(
                sessionId = sessionId,
                description = description,
            )
        }
    }

    /**
     * This is the only nullable result here, so a null from the repository reaches the caller, who
     * must handle the case of no categories.
     */
    suspend fun getCategories(sessionId: String): List<ChatBotCategoryDomain>? {
        return withAuthorization(REQUEST_NAME_CHATBOT_CATEGORIES) {
            repository.getCategories(sessionId)
        }
    }

    /**
     * This is not suspend: it builds the Flow and returns it at once, and each
     * SupportFileUploadState the repository produces for the upload arrives through that Flow.
     */
    fun uploadSupportFile(
        sessionId: String,
        request: SupportFileUploadRequest,
    ): Flow<SupportFileUploadState> {
        return flowWhenAuthorized(REQUEST_NAME_UPLOAD_SUPPORT_FILE) {
            repository.uploadSupportFile(
                sessionId = sessionId,
                request = request,
            )
        }
    }

    suspend fun speechToText(
        sessionId: String,
        request: SpeechToTextRequestDomain,
    ): SpeechToTextResponseDomain {
        return withAuthorization(REQUEST_NAME_SPEECH_TO_TEXT) {
            repository.speechToText(
                sessionId = sessionId,
                request = request,
            )
        }
    }

    /**
     * Each name labels one request for the authorization wrappers, and all six differ, so the
     * calls can be told apart by name; the private companion keeps them out of reach of other
     * classes.
     */
    private companion object {
        private const val REQUEST_NAME_SERVICE_DESK_LOCATIONS = "serviceDeskLocations"
        private const val REQUEST_NAME_SERVICE_DESK_CREATE_TICKET = "serviceDeskCreateTicket"
        private const val REQUEST_NAME_SERVICE_DESK_AUTOFILL = "serviceDeskAutofill"
        private const val REQUEST_NAME_CHATBOT_CATEGORIES = "chatbotGetCategories"
        private const val REQUEST_NAME_SPEECH_TO_TEXT = "speechToText"
        private const val REQUEST_NAME_UPLOAD_SUPPORT_FILE = "upload_support_file"
    }
}
