/*
 * Declares the support-desk endpoints as Retrofit suspend functions, so each call must run inside
 * a coroutine, returns the decoded body directly and throws on a non-2xx response. Every method
 * takes the x-sd-session-id header from its caller, because the interface keeps no session of its
 * own. All paths begin with a slash, so they resolve from the host root rather than under the base
 * URL's path.
 */
package com.altevik.android.data.api.servise_kt

import com.altevik.android.data.api.models_kt.chatbot.AzkLocationResponse
import com.altevik.android.data.api.models_kt.chatbot.ServiceDeskAutofillRequest
import com.altevik.android.data.api.models_kt.chatbot.ServiceDeskAutofillResponse
import com.altevik.android.data.api.models_kt.chatbot.ServiceDeskTicketRequest
import com.altevik.android.data.api.models_kt.chatbot.ServiceDeskTicketResponse
import com.altevik.android.data.api.models_kt.chatbot.SpeechToTextRequest
import com.altevik.android.data.api.models_kt.chatbot.SpeechToTextResponse
import com.altevik.android.data.api.models_kt.chatbot.SupportFileUploadResponse
import com.altevik.android.data.api.models_kt.chatbot.category.ChatBotCategoryResponse
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST

interface ChatBotApi {

    @POST("/support/api/v2/tickets")
    @Headers("Authorization: token for replace")
    suspend fun createServiceDeskTicket(
        @Header("x-sd-session-id") sessionId: String,
        @Body request: ServiceDeskTicketRequest
    ): ServiceDeskTicketResponse

    @POST("/support/api/v2/speech-to-text")
    @Headers("Authorization: token for replace")
    suspend fun speechToText(
        @Header("x-sd-session-id") sessionId: String,
        @Body request: SpeechToTextRequest
    ): SpeechToTextResponse

    /**
     * Takes a raw OkHttp RequestBody, so the caller sets the content type and encoding of the
     * upload. No multipart annotations are used here.
     */
    @POST("/support/api/v2/files")
    @Headers("Authorization: token for replace")
    suspend fun uploadSupportFile(
        @Header("x-sd-session-id") sessionId: String,
        @Body body: RequestBody
    ): SupportFileUploadResponse

    @POST("/support/api/v2/autofill")
    @Headers("Authorization: token for replace")
    suspend fun getAutofillSuggestions(
        @Header("x-sd-session-id") sessionId: String,
        @Body request: ServiceDeskAutofillRequest
    ): ServiceDeskAutofillResponse

    /**
     * Decoded straight from a top-level JSON array into a plain list, with no wrapper object.
     */
    @GET("/support/api/v2/categories")
    @Headers("Authorization: token for replace")
    suspend fun getCategories(
        @Header("x-sd-session-id") sessionId: String
    ): List<ChatBotCategoryResponse>

    /**
     * Calls the dictionaries service rather than the support path, yet it still sends the support
     * session header. The locations come back as a bare list.
     */
    @GET("/dictionaries-service/gas-stations")
    @Headers("Authorization: token for replace")
    suspend fun getServiceDeskLocations(
        @Header("x-sd-session-id") sessionId: String
    ): List<AzkLocationResponse>
}
