/*
 * Implements the chat bot repository by calling a remote source on the IO dispatcher and turning
 * its responses into domain models through mappers. Location lists are cached in a local database,
 * and the time of the last sync is kept in shared preferences. A non-empty cache younger than
 * seven days is served directly; otherwise the data is fetched again and the cache replaced, with
 * stale entries returned if that fetch fails. File uploads are exposed as a flow that emits
 * progress from the multipart body's write callback and then the resulting id; the other calls are
 * single request-response exchanges.
 */
package com.altevik.android.data.repository_kt

import com.altevik.android.common.prefs.SharedPrefsDataManager
import com.altevik.android.data.api.models_kt.chatbot.ServiceDeskAutofillRequest
import com.altevik.android.data.api.models_kt.chatbot.SpeechToTextRequest
import com.altevik.android.data.api.sorce_kt.ChatBotRemoteSource
import com.altevik.android.data.api.sorce_kt.MultipartFileRequestBody
import com.altevik.android.data.db_kt.chatbot.AzkLocationDbSource
import com.altevik.android.data.entity.mapper.chatbot.AzkLocationCacheMapper
import com.altevik.android.data.entity.mapper.chatbot.category.ChatBotCategoryResponseMapper
import com.altevik.android.data.entity.mapper.chatbot.category.ChatBotMapResponseMapper
import com.altevik.android.data.entity.mapper.chatbot.category.ServiceDeskAutofillResponseMapper
import com.altevik.android.data.entity.mapper.chatbot.category.ServiceDeskTicketRequestMapper
import com.altevik.android.data.entity.mapper.chatbot.category.ServiceDeskTicketResponseMapper
import com.altevik.android.data.entity.mapper.chatbot.category.SpeechToTextResponseMapper
import com.altevik.android.domain.model_kt.chatbot.AzkLocationDomain
import com.altevik.android.domain.model_kt.chatbot.SpeechToTextRequestDomain
import com.altevik.android.domain.model_kt.chatbot.SpeechToTextResponseDomain
import com.altevik.android.domain.model_kt.chatbot.SupportFileUploadRequest
import com.altevik.android.domain.model_kt.chatbot.SupportFileUploadState
import com.altevik.android.domain.model_kt.chatbot.autofill.ServiceDeskAutofillDomain
import com.altevik.android.domain.model_kt.chatbot.category.ChatBotCategoryDomain
import com.altevik.android.domain.model_kt.chatbot.ticket.ServiceDeskTicketRequestDomain
import com.altevik.android.domain.model_kt.chatbot.ticket.ServiceDeskTicketResponseDomain
import com.altevik.android.domain.repository_kt.ChatBotRepository
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlin.ranges.coerceIn

/**
 * Holds no mutable state of its own; the location cache and its sync timestamp live in the
 * database source and the preferences manager, which getAzkLocations reads and fetchRemoteAndCache
 * writes.
 */
class ChatBotRepositoryImpl(
    private val remoteSource: ChatBotRemoteSource,
    private val chatBotCategoryResponseMapper: ChatBotCategoryResponseMapper,
    private val chatBotMapResponseMapper: ChatBotMapResponseMapper,
    private val serviceDeskLocationCacheMapper: AzkLocationCacheMapper,
    private val serviceDeskLocationDbSource: AzkLocationDbSource,
    private val sharedPrefsDataManager: SharedPrefsDataManager,
    private val serviceDeskAutofillResponseMapper: ServiceDeskAutofillResponseMapper,
    private val speechToTextResponseMapper: SpeechToTextResponseMapper,
    private val serviceDeskTicketRequestMapper: ServiceDeskTicketRequestMapper,
    private val serviceDeskTicketResponseMapper: ServiceDeskTicketResponseMapper
) : ChatBotRepository {
    /**
     * A null remote result is passed through as null without calling the mapper.
     */
    override suspend fun getCategories(
        sessionId: String
    ): List<ChatBotCategoryDomain>? = withContext(Dispatchers.IO) {
        remoteSource.getCategories(sessionId = sessionId)?.let {
            chatBotCategoryResponseMapper.transformFrom(it)
        }
    }

    override suspend fun getAzkLocations(sessionId: String): List<AzkLocationDomain> {
        // A failed database read counts as an empty cache, so the method goes to the remote fetch,
        // and if that also fails its error is thrown.
        val cachedLocations = runCatching { serviceDeskLocationDbSource.getAll() }.getOrDefault(emptyList())
        val now = System.currentTimeMillis()
        val lastSyncTime = sharedPrefsDataManager.getAzkLocationsLastSyncTime()
        // Example: last sync at day 0 and now at day 6 gives 6 days, which is within 7, so the
        // cache is fresh. An empty cache is never fresh whatever the timestamp. A timestamp later
        // than now gives a negative difference, which also counts as fresh.
        val isCacheFresh = cachedLocations.isNotEmpty() && (now - lastSyncTime) <= CACHE_VALIDITY_PERIOD_MS

        if (isCacheFresh) {
            return cachedLocations.map { serviceDeskLocationCacheMapper.mapToDomain(it) }
        }

        return try {
            fetchRemoteAndCache(sessionId)
        } catch (error: Throwable) {
            // Fall back to stale cache if the remote fetch fails
            if (cachedLocations.isNotEmpty()) {
                cachedLocations.map { serviceDeskLocationCacheMapper.mapToDomain(it) }
            } else {
                throw error
            }
        }
    }

    private suspend fun fetchRemoteAndCache(sessionId: String): List<AzkLocationDomain> =
        withContext(Dispatchers.IO) {
            val remoteDomain = chatBotMapResponseMapper.transformFrom(
                remoteSource.getServiceDeskLocations(sessionId = sessionId)
            )
            // The database is replaced before the timestamp is written, so if replaceAll throws,
            // the old sync time stays and the error reaches the caller's fallback.
            serviceDeskLocationDbSource.replaceAll(
                remoteDomain.map { serviceDeskLocationCacheMapper.mapToEntity(it) }
            )
            sharedPrefsDataManager.setAzkLocationsLastSyncTime(System.currentTimeMillis())
            remoteDomain
        }

    override suspend fun getServiceDeskAutofill(
        sessionId: String,
        description: String
    ): ServiceDeskAutofillDomain {
        val request = ServiceDeskAutofillRequest(description)
        return withContext(Dispatchers.IO) {
            // The mapper receives the original description along with the response.
            serviceDeskAutofillResponseMapper.transformFrom(
                remoteSource.getAutofillSuggestions(sessionId = sessionId, request = request),
                description
            )
        }
    }

    override suspend fun speechToText(
        sessionId: String,
        request: SpeechToTextRequestDomain
    ): SpeechToTextResponseDomain {
        val remoteRequest = SpeechToTextRequest(
            request.speechId
        )
        return withContext(Dispatchers.IO) {
            speechToTextResponseMapper.transformFrom(
                remoteSource.speechToText(sessionId = sessionId, request = remoteRequest)
            )
        }
    }

    override fun uploadSupportFile(
        sessionId: String,
        request: SupportFileUploadRequest
    ): Flow<SupportFileUploadState> = callbackFlow {
        // This length is handed to the multipart body, which reports it back as total in the
        // progress callback.
        val contentLength = request.contentLength
        val boundary = MultipartFileRequestBody.generateBoundary()
        val multipart = MultipartFileRequestBody(
            boundary,
            "file",
            request.fileName,
            request.mimeType,
            contentLength,
            request.inputStreamProvider,
            { totalWritten, total ->
                val progress = if (total > 0) {
                    (totalWritten.toFloat() / total).coerceIn(0f, 1f)
                } else {
                    null
                }
                // trySend never suspends the writing thread; when the channel buffer is full it
                // fails and that progress update is lost.
                trySend(SupportFileUploadState.InProgress(progress))
            }
        )

        try {
            // The request body is written during this call, so every progress update is sent
            // before the result comes back.
            val response = withContext(Dispatchers.IO) {
                remoteSource.uploadSupportFile(sessionId, multipart)
            }
            // Success must be sent before close(), or the collector would never receive the id.
            // send waits for room, where progress updates may have filled the buffer.
            send(SupportFileUploadState.Success(response.id))
            close()
        } catch (error: Throwable) {
            // Closing with the error makes the collector's flow throw it.
            close(error)
        }

        // callbackFlow requires awaitClose at the end of its block; because the channel is already
        // closed here, it returns at once.
        awaitClose { }
    }.flowOn(Dispatchers.IO)

    override suspend fun createServiceDeskTicket(
        sessionId: String,
        request: ServiceDeskTicketRequestDomain
    ): ServiceDeskTicketResponseDomain {
        // The request is mapped on the caller's dispatcher; only the network call and the response
        // mapping run on IO.
        val remoteRequest = serviceDeskTicketRequestMapper.transformTo(request)
        return withContext(Dispatchers.IO) {
            serviceDeskTicketResponseMapper.transformFrom(
                remoteSource.createServiceDeskTicket(sessionId, remoteRequest)
            )
        }
    }

    private companion object {
        /**
         * Seven days, which is 604,800,000 ms; getAzkLocations compares the age of the last sync
         * against this value.
         */
        private val CACHE_VALIDITY_PERIOD_MS: Long = TimeUnit.DAYS.toMillis(7)
    }
}
