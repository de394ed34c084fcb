/*
 * Exposes the chat-bot and service-desk endpoints as suspend functions. Each one forwards its
 * session id, and any payload, to the matching ChatBotApi method inside
 * ApiErrorHandler.safeApiCall and returns what that wrapper yields. The class keeps no state of
 * its own. The API instance is handed to the FishkaApiDataSource base, and calls reach it through
 * the inherited service reference.
 */
package com.altevik.android.data.api.sorce_kt

import com.altevik.android.data.api.models_kt.chatbot.AzkLocationResponse
import com.altevik.android.data.api.models_kt.chatbot.ServiceDeskAutofillRequest
import com.altevik.android.data.api.models_kt.chatbot.ServiceDeskAutofillResponse
import com.altevik.android.data.api.models_kt.chatbot.ServiceDeskTicketRequest
import com.altevik.android.data.api.models_kt.chatbot.ServiceDeskTicketResponse
import com.altevik.android.data.api.models_kt.chatbot.SpeechToTextRequest
import com.altevik.android.data.api.models_kt.chatbot.SpeechToTextResponse
import com.altevik.android.data.api.models_kt.chatbot.SupportFileUploadResponse
import com.altevik.android.data.api.models_kt.chatbot.category.ChatBotCategoryResponse
import com.altevik.android.data.api.servise_kt.ChatBotApi
import com.altevik.android.data.api.source.base.FishkaApiDataSource
import com.altevik.android.data.api.util.ApiErrorHandler
import okhttp3.RequestBody

class ChatBotRemoteSource(
    api: ChatBotApi
) : FishkaApiDataSource<ChatBotApi>(api) {

    /**
     * Nothing is caught or mapped here, so a failed request behaves however safeApiCall treats it;
     * the same holds for every method below.
     */
    suspend fun getCategories(sessionId: String): List<ChatBotCategoryResponse> {
        return ApiErrorHandler.safeApiCall {
            service.getCategories(sessionId)
        }
    }

    suspend fun getServiceDeskLocations(sessionId: String): List<AzkLocationResponse> {
        return ApiErrorHandler.safeApiCall {
            service.getServiceDeskLocations(sessionId)
        }
    }

    /**
     * The request object is passed through unchanged, so the caller must fill it before calling.
     */
    suspend fun getAutofillSuggestions(
        sessionId: String,
        request: ServiceDeskAutofillRequest
    ): ServiceDeskAutofillResponse {
        return ApiErrorHandler.safeApiCall {
            service.getAutofillSuggestions(sessionId, request)
        }
    }

    /**
     * The request is sent as built by the caller, and the result comes back as a
     * SpeechToTextResponse.
     */
    suspend fun speechToText(
        sessionId: String,
        request: SpeechToTextRequest
    ): SpeechToTextResponse {
        return ApiErrorHandler.safeApiCall {
            service.speechToText(sessionId, request)
        }
    }

    /**
     * The body goes out exactly as given, so its content type and multipart framing must already
     * be set by the caller, for example with a MultipartFileRequestBody.
     */
    suspend fun uploadSupportFile(
        sessionId: String,
        body: RequestBody
    ): SupportFileUploadResponse {
        return ApiErrorHandler.safeApiCall {
            service.uploadSupportFile(sessionId, body)
        }
    }

    /**
     * Builds no part of the ticket itself; the request is forwarded and the service reply is
     * returned.
     */
    suspend fun createServiceDeskTicket(
        sessionId: String,
        request: ServiceDeskTicketRequest
    ): ServiceDeskTicketResponse {
        return ApiErrorHandler.safeApiCall {
            service.createServiceDeskTicket(sessionId, request)
        }
    }

}
