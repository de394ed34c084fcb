/*
 * Drives a service-desk description screen where the user types or dictates a description and
 * submits it for autofill. onApply sends the trimmed text to the interactor and publishes the
 * mapped result on generatedData. Voice input is a chain: a recording is written to the cache
 * directory, onStopRecording hands the file to startUpload, and the upload's Success state
 * triggers startSpeechToText, whose transcript is merged into the description. uiState.voiceState
 * moves IDLE, RECORDING, UPLOADING, TRANSCRIBING and returns to IDLE through resetVoicePipeline on
 * errors, cancellation and dismissal. One session id is shared by autofill, upload and
 * transcription, and it is renewed only after the generated data has been consumed.
 */
package com.altevik.android.chatbot.ui.servicedesk.route.input

import android.app.Application
import android.media.MediaRecorder
import android.net.Uri
import android.os.Build
import android.os.SystemClock
import androidx.annotation.StringRes
import androidx.lifecycle.viewModelScope
import com.altevik.android.chatbot.R
import com.altevik.android.chatbot.ui.servicedesk.route.category.model.ServiceDeskAutofillUiModel
import com.altevik.android.chatbot.ui.servicedesk.route.input.mapper.ServiceDeskAutofillUiMapper
import com.altevik.android.chatbot.ui.servicedesk.route.input.models.ServiceDescInputUiState
import com.altevik.android.chatbot.ui.servicedesk.route.input.models.VoiceState
import com.altevik.android.chatbot.ui.servicedesk.route.input.util.resolveVoiceUploadErrorMessage
import com.altevik.android.common.prefs.SharedPrefsDataManager
import com.altevik.android.common.ui.error.Errors
import com.altevik.android.common.ui.viewmodel.BaseViewModel
import com.altevik.android.common.util.media.createTempVoiceFile
import com.altevik.android.data.exception.ApiException
import com.altevik.android.domain.interactor.ChatBotInteractor
import com.altevik.android.domain.model_kt.chatbot.SpeechToTextRequestDomain
import com.altevik.android.domain.model_kt.chatbot.SupportFileUploadRequest
import com.altevik.android.domain.model_kt.chatbot.SupportFileUploadState
import java.io.File
import java.io.FileInputStream
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import unnamed.MediaApiHelper

class ServiceDescInputViewModel(
    application: Application,
    private val chatBotInteractor: ChatBotInteractor,
    private val sharedPreferences: SharedPrefsDataManager,
    private val autofillUiMapper: ServiceDeskAutofillUiMapper,
) : BaseViewModel(application) {

    /**
     * The onboarding shows at start only while the preferences do not mark it as passed, and
     * onDismissOnboarding sets that mark.
     */
    private val _uiState = MutableStateFlow(
        ServiceDescInputUiState(
            isOnboardingVisible = !sharedPreferences.isServiceDeskOnboardingPassed()
        )
    )
    val uiState: StateFlow<ServiceDescInputUiState> = _uiState.asStateFlow()

    private val _generatedData = MutableStateFlow<ServiceDeskAutofillUiModel?>(null)
    val generatedData: StateFlow<ServiceDeskAutofillUiModel?> = _generatedData.asStateFlow()

    /**
     * The id is sent with every autofill, upload and speech call, and it is mirrored into
     * preferences at init and on each renewal.
     */
    private var sessionId: String = UUID.randomUUID().toString()
    /**
     * onGeneratedDataConsumed sets this flag, and ensureFreshSession then swaps in a new id before
     * the next apply or recording.
     */
    private var isSessionConsumed = false

    /**
     * The recorder, the file it writes and the three jobs live here so that resetVoicePipeline can
     * cancel or release all of them from any entry point.
     */
    private var amplitudeJob: Job? = null
    private var speechJob: Job? = null
    private var uploadJob: Job? = null
    private var mediaRecorder: MediaRecorder? = null
    private var recordedFile: File? = null

    init {
        sharedPreferences.setServiceDescSessionId(sessionId)
    }

    /**
     * canSubmit also requires !isLoading, so typing while a request runs cannot re-enable the
     * submit action.
     */
    fun onDescriptionChange(value: String) {
        _uiState.update {
            it.copy(
                description = value,
                canSubmit = value.isNotBlank() && !it.isLoading
            )
        }
    }

    fun onApply() {
        ensureFreshSession()
        // The trimmed text is written back into state, so padding typed by the user is dropped
        // even when the request proceeds.
        val description = _uiState.value.description.trim()
        _uiState.update {
            it.copy(
                description = description,
                canSubmit = description.isNotBlank(),
            )
        }
        // A blank description leaves canSubmit false from the update above and starts no request.
        if (description.isBlank()) {
            return
        }
        _uiState.update { it.copy(canSubmit = false, isLoading = true) }

        val startedAt = SystemClock.elapsedRealtime()
        viewModelScope.launch {
            try {
                // On success and on failure the code first waits for the minimum animation time,
                // so a quick answer still shows the loader for the full DELAY.
                val domain = chatBotInteractor.getServiceDeskAutofill(sessionId, description)
                delayUntilMinAnimationElapsed(startedAt)
                _uiState.update { it.copy(canSubmit = true, isLoading = false) }
                // The voice file id from the last transcription, if any, goes to the mapper
                // together with the autofill result.
                _generatedData.value = autofillUiMapper.map(domain, _uiState.value.voiceFileId)
            } catch (throwable: Throwable) {
                // Cancellation is rethrown so that clearing the view model is not reported as an
                // autofill failure.
                if (throwable is CancellationException) {
                    throw throwable
                }
                delayUntilMinAnimationElapsed(startedAt)
                resetLoadingState()
                // For the two "no category" codes the screen still gets a result, with no
                // alternatives and the server error text as a warning, and no error is posted.
                if (isNoCategoriesError(throwable)) {
                    // The cast holds because isNoCategoriesError returns true only for
                    // ApiException.
                    val apiException = throwable as ApiException
                    _generatedData.value = ServiceDeskAutofillUiModel(
                        description = description,
                        alternativeCategories = emptyList(),
                        autofillWarningMessage = apiException.error,
                    )
                } else {
                    // For other failures the user keeps the typed description with no categories,
                    // and the throwable goes to the shared error handling.
                    _generatedData.value = ServiceDeskAutofillUiModel(
                        description = description,
                        alternativeCategories = emptyList(),
                    )
                    handleThrowable(throwable)
                }
            }
        }
    }

    fun onDismissOnboarding() {
        _uiState.update { it.copy(isOnboardingVisible = false) }
        sharedPreferences.setServiceDeskOnboardingPassed()
    }

    /**
     * Leftovers from an earlier attempt (recorder, jobs, file) are cleared before the dialog opens
     * in IDLE.
     */
    fun onShowVoiceDialog() {
        resetVoicePipeline(closeDialog = false, deleteFile = true)
        _uiState.update {
            it.copy(
                isVoiceDialogVisible = true,
                voiceState = VoiceState.IDLE,
                voiceUploadProgress = null,
                voiceFileUri = null,
            )
        }
    }

    fun onDismissVoiceDialog() {
        resetVoicePipeline(
            closeDialog = true,
            deleteFile = true,
        )
    }

    fun onMicrophonePermissionDenied() {
        postError(Errors.Message(getString(R.string.service_desc_voice_permission_required)))
    }

    fun onStartRecording() {
        // The session is renewed here, before the upload and transcription calls use it.
        ensureFreshSession()
        val currentState = _uiState.value
        // A second start while the pipeline is busy is ignored, so only one recorder and one
        // upload exist at a time.
        if (currentState.voiceState == VoiceState.RECORDING ||
            currentState.voiceState == VoiceState.UPLOADING ||
            currentState.voiceState == VoiceState.TRANSCRIBING
        ) {
            return
        }

        // startVoiceRecording has already posted the error, and the reset only returns the state
        // to IDLE.
        if (!startVoiceRecording()) {
            resetVoicePipeline(
                closeDialog = false,
                deleteFile = true,
            )
        }
    }

    fun onStopRecording() {
        val file = stopVoiceRecording()
        // A null file means stopping failed and the error was posted, or there was no recorded
        // file at all.
        if (file == null) {
            resetVoicePipeline(
                closeDialog = false,
                deleteFile = true,
            )
            return
        }

        // A missing or zero-byte file is reported as an empty recording and is not uploaded.
        if (!file.exists() || file.length() <= 0L) {
            handleVoiceUploadError(
                throwable = null,
                fallback = getString(R.string.service_desc_voice_empty_recording_error),
            )
            return
        }

        _uiState.update {
            it.copy(voiceFileUri = Uri.fromFile(file))
        }
        startUpload(file)
    }

    fun onCancelTranscription() {
        resetVoicePipeline(
            closeDialog = true,
            deleteFile = true,
        )
    }

    /**
     * Clearing the result and marking the session consumed means the next apply or recording
     * starts under a new session id.
     */
    fun onGeneratedDataConsumed() {
        _generatedData.value = null
        _uiState.update {
            it.copy(canSubmit = it.description.isNotBlank(), isLoading = false)
        }
        isSessionConsumed = true
    }

    /**
     * The file is deleted and the jobs are cancelled before the interactor is disposed.
     */
    override fun onCleared() {
        resetVoicePipeline(
            closeDialog = false,
            deleteFile = true,
        )
        chatBotInteractor.dispose()
        super.onCleared()
    }

    private fun ensureFreshSession() {
        if (isSessionConsumed) {
            sessionId = UUID.randomUUID().toString()
            sharedPreferences.setServiceDescSessionId(sessionId)
            isSessionConsumed = false
        }
    }

    /**
     * Returns true when recording has started. The setters run in the order MediaRecorder requires
     * (source, format, encoder, parameters, output, prepare, start), and an out-of-order call or
     * device failure throws into the catch below. Audio is AAC in an MPEG-4 container at 128 kbps
     * and 44.1 kHz.
     */
    private fun startVoiceRecording(): Boolean {
        try {
            val outputFile = createTempVoiceFile(getApplication<Application>().cacheDir)
            recordedFile = outputFile
            // From API 31 the recorder is built by the helper with the application, and older
            // releases use the deprecated no-argument constructor.
            val recorder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                MediaApiHelper.createMediaRecorder(getApplication<Application>())
            } else {
                @Suppress("DEPRECATION")
                MediaRecorder()
            }
            mediaRecorder = recorder

            recorder.setAudioSource(MediaRecorder.AudioSource.MIC)
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            recorder.setAudioEncodingBitRate(128_000)
            recorder.setAudioSamplingRate(44_100)
            recorder.setOutputFile(outputFile.absolutePath)
            recorder.prepare()
            recorder.start()

            _uiState.update {
                it.copy(
                    voiceState = VoiceState.RECORDING,
                    voiceUploadProgress = null,
                    voiceFileUri = Uri.fromFile(outputFile),
                    voiceAmplitude = 0f,
                )
            }

            startAmplitudeTracking()
            return true
        } catch (throwable: Throwable) {
            // A partly set-up recorder and its file are discarded, and the exception message is
            // shown when present, else the generic start error.
            mediaRecorder?.release()
            mediaRecorder = null
            recordedFile?.delete()
            recordedFile = null
            postError(
                Errors.Message(
                    throwable.message ?: getString(R.string.service_desc_voice_start_error)
                )
            )
            return false
        }
    }

    private fun stopVoiceRecording(): File? {
        // With no active recorder the current file, possibly null, is returned unchanged.
        val recorder = mediaRecorder ?: return recordedFile
        val file = recordedFile

        try {
            // MediaRecorder.stop throws a RuntimeException when no valid audio was captured, for
            // example right after start, so the file is deleted and null is returned.
            recorder.stop()
        } catch (e: IllegalStateException) {
            deleteRecordedFile()
            postError(Errors.Message(getString(R.string.service_desc_voice_stop_error)))
            return null
        } catch (e: RuntimeException) {
            deleteRecordedFile()
            postError(Errors.Message(getString(R.string.service_desc_voice_stop_error)))
            return null
        } finally {
            // The recorder is released and amplitude polling is stopped whether stop succeeded or
            // not.
            recorder.release()
            mediaRecorder = null
            stopAmplitudeTracking()
        }

        return file
    }

    private fun startAmplitudeTracking() {
        amplitudeJob?.cancel()
        amplitudeJob = viewModelScope.launch {
            // Polls every 50 ms. maxAmplitude is a 16-bit peak, so 16384 gives 16384 / 32767 ≈
            // 0.5, and a null recorder gives 0.
            while (isActive) {
                // Normalize the recorder's max amplitude to the 0..1 range.
                val amplitude = mediaRecorder?.maxAmplitude?.toFloat()?.div(32767f) ?: 0f
                _uiState.update {
                    it.copy(voiceAmplitude = amplitude.coerceIn(0f, 1f))
                }
                delay(50L)
            }
        }
    }

    private fun stopAmplitudeTracking() {
        amplitudeJob?.cancel()
        amplitudeJob = null
        _uiState.update {
            // The state instance is returned as is when the amplitude is already zero.
            if (it.voiceAmplitude == 0f) it else it.copy(voiceAmplitude = 0f)
        }
    }

    private fun startUpload(file: File) {
        // Any earlier upload is cancelled so that only one upload job can feed progress into the
        // state.
        disposeUpload()

        val fileLength = file.length()
        if (fileLength <= 0L) {
            handleVoiceUploadError(
                throwable = null,
                fallback = getString(R.string.service_desc_voice_empty_recording_error),
            )
            return
        }

        // The stream is supplied as a factory, so the file is opened only when the upload reads
        // it.
        val uploadRequest = SupportFileUploadRequest(
            file.name,
            "audio/mpeg",
            fileLength,
            { FileInputStream(file) },
        )

        _uiState.update {
            it.copy(
                voiceState = VoiceState.UPLOADING,
                voiceUploadProgress = 0f,
            )
        }

        uploadJob = viewModelScope.launch {
            try {
                chatBotInteractor.uploadSupportFile(
                    sessionId,
                    uploadRequest,
                ).collect { state ->
                    when (state) {
                        is SupportFileUploadState.InProgress -> {
                            // Progress values from the flow are copied into state as they arrive.
                            _uiState.update { it.copy(voiceUploadProgress = state.progress) }
                        }

                        is SupportFileUploadState.Success -> {
                            _uiState.update { it.copy(voiceUploadProgress = 1f) }
                            // Transcription runs in its own job, with the returned upload id as
                            // the speech id.
                            startSpeechToText(state.id)
                        }
                    }
                }
            } catch (throwable: Throwable) {
                if (throwable is CancellationException) {
                    throw throwable
                }
                handleVoiceUploadError(
                    throwable = throwable,
                    fallback = getString(R.string.service_desc_voice_upload_error),
                )
            } finally {
                // The field is cleared when the job ends, so a later disposeUpload does not cancel
                // a finished job.
                uploadJob = null
            }
        }
    }

    private fun startSpeechToText(speechId: String) {
        // voiceFileId is kept in state, and onApply later passes it to the autofill mapper.
        disposeSpeech()
        _uiState.update {
            it.copy(
                voiceState = VoiceState.TRANSCRIBING,
                voiceUploadProgress = null,
                voiceFileId = speechId,
            )
        }

        speechJob = viewModelScope.launch {
            try {
                val response = chatBotInteractor.speechToText(
                    sessionId,
                    SpeechToTextRequestDomain(speechId),
                )
                handleSpeechToTextSuccess(response.text)
            } catch (e: Throwable) {
                if (e is CancellationException) {
                    throw e
                }
                // Any non-cancellation failure shows the transcription error and returns to IDLE
                // with the dialog still open.
                handleSpeechToTextFailure()
            } finally {
                speechJob = null
            }
        }
    }

    private fun handleSpeechToTextSuccess(text: String) {
        // This runs inside the speech job itself. Cancelling it only marks it cancelled, and the
        // non-suspending updates below still run.
        disposeSpeech()
        deleteRecordedFile()
        _uiState.update { current ->
            // Append the transcript to any text the user already typed.
            val mergedDescription = text.trim().let { transcript ->
                when {
                    transcript.isBlank() -> current.description
                    current.description.isBlank() -> transcript
                    else -> "${current.description.trim()} $transcript".trim()
                }
            }
            // Success closes the dialog and resets the voice fields, while voiceFileId stays set
            // for the next apply.
            current.copy(
                description = mergedDescription,
                isVoiceDialogVisible = false,
                voiceState = VoiceState.IDLE,
                voiceUploadProgress = null,
                voiceFileUri = null,
                canSubmit = mergedDescription.isNotBlank(),
            )
        }
    }

    private fun handleSpeechToTextFailure() {
        disposeSpeech()
        postError(Errors.Message(getString(R.string.service_desc_voice_transcription_error)))
        resetVoicePipeline(closeDialog = false, deleteFile = true)
    }

    private fun handleVoiceUploadError(
        throwable: Throwable?,
        fallback: String,
    ) {
        disposeUpload()
        // An ApiException with HTTP 403 or 413 goes to the voice message resolver, other
        // ApiExceptions go to the shared handler, and null or other throwables use the resolver
        // with the fallback text.
        if (throwable is ApiException && isVoiceFileTooLarge(throwable.httpCode).not()) {
            handleThrowable(throwable)
        } else {
            postError(
                Errors.Message(
                    resolveVoiceUploadErrorMessage(
                        throwable,
                        fallback,
                    )
                )
            )
        }
        resetVoicePipeline(closeDialog = false, deleteFile = true)
    }

    private fun resetLoadingState() {
        _uiState.update {
            it.copy(canSubmit = it.description.isNotBlank(), isLoading = false)
        }
    }

    /**
     * closeDialog false keeps the current dialog visibility. deleteFile chooses whether the
     * recorded file and its URI are dropped.
     */
    private fun resetVoicePipeline(
        closeDialog: Boolean,
        deleteFile: Boolean,
    ) {
        releaseRecorder(deleteFile = deleteFile)
        disposeUpload()
        disposeSpeech()
        _uiState.update {
            it.copy(
                isVoiceDialogVisible = if (closeDialog) false else it.isVoiceDialogVisible,
                voiceState = VoiceState.IDLE,
                voiceUploadProgress = null,
                voiceFileUri = if (deleteFile) null else it.voiceFileUri,
                voiceAmplitude = 0f,
            )
        }
    }

    private fun releaseRecorder(deleteFile: Boolean) {
        mediaRecorder?.let { recorder ->
            try {
                // stop errors are ignored here because the recorder may never have started or may
                // hold no data, and release still runs in finally.
                recorder.stop()
            } catch (e: RuntimeException) {
            } finally {
                recorder.release()
            }
        }
        mediaRecorder = null
        stopAmplitudeTracking()
        if (deleteFile) {
            deleteRecordedFile()
        }
    }

    private fun disposeUpload() {
        uploadJob?.cancel()
        uploadJob = null
    }

    private fun disposeSpeech() {
        speechJob?.cancel()
        speechJob = null
    }

    private fun deleteRecordedFile() {
        recordedFile?.let { file ->
            runCatching {
                if (file.exists()) {
                    file.delete()
                }
            }
        }
        recordedFile = null
    }

    private fun getString(@StringRes resId: Int): String {
        return getApplication<Application>().getString(resId)
    }

    /**
     * Only these two ApiException codes take the warning path in onApply, and all other errors do
     * not.
     */
    private fun isNoCategoriesError(throwable: Throwable): Boolean {
        return when {
            throwable is ApiException && throwable.code == "AUTOFILL_PROVIDER_ERROR" -> true
            throwable is ApiException && throwable.code == "AUTOFILL_NOT_CATEGORIZED_ERROR" -> true
            else -> false
        }
    }

    private companion object {
        /**
         * Minimum loader time in milliseconds for autofill requests.
         */
        const val DELAY = 3000
    }

    // Keeps the loading animation on screen for at least DELAY milliseconds.
    private suspend fun delayUntilMinAnimationElapsed(startedAtMs: Long) {
        // Started at 1000 and now at 1800 gives 800 elapsed, so 2200 ms remain to wait. With 3500
        // elapsed the value is coerced to 0 and there is no wait.
        val elapsed = SystemClock.elapsedRealtime() - startedAtMs
        val remaining = (DELAY - elapsed).coerceAtLeast(0L)
        if (remaining > 0L) {
            delay(remaining)
        }
    }

    private fun isVoiceFileTooLarge(httpCode: Int): Boolean {
        // Uploads rejected with 403 or 413 are treated as too large and shown through the voice
        // message resolver.
        return httpCode == 403 || httpCode == 413
    }
}
