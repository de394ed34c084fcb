/*
 * Runs a service-desk ticket form. It takes an autofill result, lets the user adjust the category,
 * attribute values, gas station and attachments, and then creates a ticket through
 * ChatBotInteractor. All screen state lives in one MutableStateFlow that each handler changes with
 * update, while the chosen station, the nearest-station flags and the upload jobs are kept in
 * private fields outside it. onAutofillResult seeds the form and starts loadCategories, which
 * fetches the category tree and marks the suggested nodes. Each attachment uploads in its own
 * coroutine keyed by URI, and onSubmit runs its checks in a fixed order before it sends the
 * request.
 */
package com.altevik.android.chatbot.ui.servicedesk.route.category

import android.app.Application
import android.content.ContentResolver
import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.altevik.android.chatbot.R
import com.altevik.android.chatbot.ui.servicedesk.route.category.model.AttachmentUploadState
import com.altevik.android.chatbot.ui.servicedesk.route.category.model.ServiceDescCategoryUiState
import com.altevik.android.chatbot.ui.servicedesk.route.category.model.ServiceDeskAutofillUiModel
import com.altevik.android.chatbot.ui.servicedesk.route.category.model.TooLargeFileErrorType
import com.altevik.android.chatbot.ui.servicedesk.route.category.util.AttachmentType
import com.altevik.android.chatbot.ui.servicedesk.route.category.util.ServiceDeskAttachment
import com.altevik.android.chatbot.ui.servicedesk.route.category.util.buildTicketRequestDomain
import com.altevik.android.chatbot.ui.servicedesk.route.category.util.hasErroredAttachments
import com.altevik.android.chatbot.ui.servicedesk.route.category.util.hasUploadedAttachments
import com.altevik.android.chatbot.ui.servicedesk.route.category.util.hasUploadingAttachments
import com.altevik.android.chatbot.ui.servicedesk.route.category.util.removeUploadId
import com.altevik.android.chatbot.ui.servicedesk.route.map.models.ServiceDeskLocation
import com.altevik.android.common.prefs.SharedPrefsDataManager
import com.altevik.android.common.ui.error.Errors
import com.altevik.android.common.ui.viewmodel.BaseViewModel
import com.altevik.android.common.util.file.AttachmentTooLargeException
import com.altevik.android.common.util.file.UploadFileUtil
import com.altevik.android.common.util.location.calculateUnroundedDistanceMeters
import com.altevik.android.data.exception.ApiException
import com.altevik.android.domain.interactor.ChatBotInteractor
import com.altevik.android.domain.interactor.LocationsInteractor
import com.altevik.android.domain.model.LocationModel
import com.altevik.android.domain.model_kt.chatbot.AzkLocationDomain
import com.altevik.android.domain.model_kt.chatbot.SupportFileUploadRequest
import com.altevik.android.domain.model_kt.chatbot.SupportFileUploadState
import com.altevik.android.domain.model_kt.chatbot.category.CategoryAttributeValueDomain
import com.altevik.android.domain.model_kt.chatbot.category.ChatBotCategoryDomain
import com.altevik.android.domain.model_kt.chatbot.ticket.ServiceDeskTicketRequestDomain
import com.altevik.android.domain.observer.BaseMaybeObserver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.UUID

/**
 * sharedPreferences is read only once, to pick the session id below.
 */
class ServiceDescCategoryViewModel(
    application: Application,
    sharedPreferences: SharedPrefsDataManager,
    private val chatBotInteractor: ChatBotInteractor,
    private val locationsInteractor: LocationsInteractor,
) : BaseViewModel(application) {

    /**
     * init runs after this initializer, so loadCategoryHint replaces this hint before any
     * collector sees the state.
     */
    private val _uiState = MutableStateFlow(
        ServiceDescCategoryUiState(
            categoryHint = getString(R.string.we_generated_category),
        )
    )
    val uiState: StateFlow<ServiceDescCategoryUiState> = _uiState.asStateFlow()

    /**
     * Holds one upload coroutine per attachment URI. An entry is removed in the job's finally
     * block or by removeUploadJob.
     */
    private val uploadJobs = mutableMapOf<Uri, Job>()
    private var autofillData: ServiceDeskAutofillUiModel? = null
    /**
     * This is the station used by onSubmit; the state's azs field only mirrors it for display.
     */
    private var selectedAzk: ServiceDeskLocation? = null
    /**
     * True while autofill gave no location and a nearest-station lookup may still run. It is
     * cleared on success, on failure or when permission is denied.
     */
    private var pendingNearestGasStation: Boolean = false
    /**
     * Keeps fetchNearestGasStation from starting a second lookup while one is running.
     */
    private var nearestGasStationRequestInProgress: Boolean = false

    /**
     * Assigned only after loadCategories succeeds, so it stays empty before that or when loading
     * fails.
     */
    var fullCategoryTree: List<ChatBotCategoryDomain> = emptyList()
        private set
    var combinedRecommendedCategories: List<ChatBotCategoryDomain> = emptyList()
        private set
    /**
     * Uses the stored session id when there is one. Otherwise it uses a random UUID that nothing
     * in this class stores, so it lasts only for this ViewModel.
     */
    private val sessionId = sharedPreferences.getServiceDescSessionId()
        ?: UUID.randomUUID().toString()

    /**
     * Read on each access, so it always reflects the latest selectedAzk.
     */
    val gasStation: ServiceDeskLocation?
        get() = selectedAzk

    init {
        loadCategoryHint()
    }

    fun onAutofillResult(autofill: ServiceDeskAutofillUiModel) {
        autofillData = autofill
        selectedAzk = autofill.location
        pendingNearestGasStation = autofill.location == null
        if (!pendingNearestGasStation) {
            nearestGasStationRequestInProgress = false
        }

        // A null primary is dropped. Primary A with alternatives [B, C] gives [A, B, C]; no
        // primary gives [B, C].
        val allSuggestedCategories = listOfNotNull(autofill.primaryCategory) + autofill.alternativeCategories

        val description = autofill.description
        val primaryCategory = autofill.primaryCategory
        // Builds a category from the autofill data so the form shows one before the tree loads.
        // loadCategories may later swap it for the matching tree node.
        val initialCategory = primaryCategory?.toChatBotCategoryDomain()

        val warningMessage = autofill.autofillWarningMessage
        // The category counts as generated only if a primary exists and the warning is blank. With
        // a primary and the warning "x", categoryIsGenerated is false and showAutofillWarning is
        // true.
        val isPrimaryCategorySet = primaryCategory != null && warningMessage.isNullOrBlank()
        _uiState.update {
            it.copy(
                problemDescription = description,
                selectedCategory = initialCategory,
                azs = selectedAzk,
                autofillData = autofill,
                categoryIsGenerated = isPrimaryCategorySet,
                shouldRequestNearestGasStation = pendingNearestGasStation,
                isNearestGasStationLoading = false,
                voiceFileId = autofill.voiceFileId,
                autofillWarningMessage = warningMessage,
                showAutofillWarning = !warningMessage.isNullOrBlank(),
            )
        }

        // Without a primary, NO_CATEGORY is passed as the id, so a tree node is selected only if
        // its id equals that string.
        loadCategories(
            allCategories = allSuggestedCategories,
            selectedId = primaryCategory?.categoryId ?: NO_CATEGORY,
            handleInitialCategory = true
        )
    }

    /**
     * A manual pick clears the generated flag and hides the autofill warning. validationErrorIds
     * from an earlier submit are left unchanged.
     */
    fun onCategorySelected(category: ChatBotCategoryDomain) {
        _uiState.update {
            it.copy(
                selectedCategory = category,
                categoryIsGenerated = false,
                showAutofillWarning = false,
            )
        }
    }

    /**
     * A null pick is ignored, so the previous station stays selected.
     */
    fun onAzsSelected(azk: ServiceDeskLocation?) {
        if (azk != null) {
            selectedAzk = azk
            _uiState.update { it.copy(azs = selectedAzk) }
        }
    }

    /**
     * Writes the chosen value and label into the matching attribute of the selected category. It
     * also drops that attribute from validationErrorIds, so its error clears once it is filled.
     * With no selected category, only the error set changes.
     */
    fun onAttributeValueSelected(attributeId: String, selectedValue: CategoryAttributeValueDomain) {
        _uiState.update { currentState ->
            val updatedErrors = currentState.validationErrorIds - attributeId
            val selectedCategory = currentState.selectedCategory?.copy(
                attributes = currentState.selectedCategory.attributes?.map { attribute ->
                    if (attribute.id == attributeId) {
                        attribute.copy(
                            preFiledValue = selectedValue.value, preFiledLabel = selectedValue.label
                        )
                    } else {
                        attribute
                    }
                }
            )
            currentState.copy(
                selectedCategory = selectedCategory, validationErrorIds = updatedErrors
            )
        }
    }

    /**
     * Typed text has no list label, so preFiledLabel is cleared.
     */
    fun onAttributeFreeTextChanged(attributeId: String, newText: String) {
        // Same flow as onAttributeValueSelected: the matching attribute gets the text and its
        // validation error is removed.
        _uiState.update { currentState ->
            val updatedErrors = currentState.validationErrorIds - attributeId
            val selectedCategory = currentState.selectedCategory?.copy(
                attributes = currentState.selectedCategory.attributes?.map { attribute ->
                    if (attribute.id == attributeId) {
                        attribute.copy(
                            preFiledValue = newText, preFiledLabel = null
                        )
                    } else {
                        attribute
                    }
                }
            )
            currentState.copy(
                selectedCategory = selectedCategory, validationErrorIds = updatedErrors
            )
        }
    }

    fun onAttachmentAdded(attachment: ServiceDeskAttachment) {
        // A URI already in the list is ignored, so picking the same file twice neither adds a row
        // nor starts an upload.
        if (_uiState.value.attachments.any { it.uri == attachment.uri }) return
        // The upload starts with null progress because no progress has been reported yet.
        val readyAttachment = attachment.copy(uploadState = AttachmentUploadState.Uploading(null))
        _uiState.update { current ->
            // Camera first, then gallery, then files; otherwise keep the existing order
            val typeOrder = mapOf(
                AttachmentType.CAMERA to 0,
                AttachmentType.GALLERY to 1,
                AttachmentType.FILE to 2,
            )
            // New items have index -1, which maps to Int.MAX_VALUE, so each lands last within its
            // type. Adding camera c1 to [gallery g1, file f1] gives [c1, g1, f1]; adding gallery
            // g2 gives [g1, g2, f1].
            val sortedAttachments = (current.attachments + readyAttachment).sortedWith(
                compareBy(
                    { typeOrder[it.type] ?: Int.MAX_VALUE },
                    { current.attachments.indexOf(it).takeIf { index -> index >= 0 } ?: Int.MAX_VALUE },
                )
            )
            current.copy(attachments = sortedAttachments)
        }

        // If an active job is still registered for this URI, no second upload starts.
        if (uploadJobs[attachment.uri]?.isActive == true) return

        // The job builds the request off the main thread, checks the size limits, stores the file
        // name and size, and then collects the upload flow into the attachment's state.
        uploadJobs[attachment.uri] = viewModelScope.launch {
            val uploadRequestResult = buildUploadRequest(readyAttachment)
            val uploadRequest = uploadRequestResult.getOrNull()
            if (uploadRequest == null) {
                val throwable = uploadRequestResult.exceptionOrNull()
                // A single file over the limit is removed from the list and shown as a dialog. Any
                // other build failure leaves the row marked Error and posts the message.
                if (throwable is AttachmentTooLargeException) {
                    handleAttachmentTooLarge(readyAttachment.uri)
                } else {
                    markAttachmentAsError(readyAttachment.uri)
                    throwable?.let { postErrorMessage(it) }
                }
                return@launch
            }

            // The attachment's own size is excluded from the running total. With 95 MiB already
            // attached, a 6 MiB file gives 101 MiB, which is over 100 MiB, so the file is removed.
            if (isTotalSizeExceeded(readyAttachment.uri, uploadRequest.contentLength)) {
                removeAttachmentFromState(readyAttachment.uri)
                showTooLargeFileError(TooLargeFileErrorType.TOTAL_LIMIT_EXCEEDED)
                return@launch
            }

            // Keeps a file name that is already known and stores the size, so later total checks
            // can skip the ContentResolver.
            updateAttachmentState(readyAttachment.uri) {
                it.copy(
                    fileName = it.fileName ?: uploadRequest.fileName,
                    fileSizeBytes = uploadRequest.contentLength,
                )
            }

            try {
                chatBotInteractor.uploadSupportFile(sessionId, uploadRequest).collect { state ->
                    when (state) {
                        is SupportFileUploadState.InProgress -> {
                            updateAttachmentState(readyAttachment.uri) {
                                it.copy(uploadState = AttachmentUploadState.Uploading(state.progress))
                            }
                        }

                        is SupportFileUploadState.Success -> {
                            updateAttachmentState(readyAttachment.uri) {
                                it.copy(uploadState = AttachmentUploadState.Uploaded(state.id))
                            }
                            // The id is added only once, even if Success arrives again with the
                            // same id.
                            _uiState.update { current ->
                                if (current.uploadedAttachmentIds.contains(state.id)) {
                                    current
                                } else {
                                    current.copy(
                                        uploadedAttachmentIds = current.uploadedAttachmentIds +
                                                state.id
                                    )
                                }
                            }
                        }
                    }
                }
            } catch (throwable: Throwable) {
                // Server replies with HTTP 403 or 413 are handled as a too-large file, the same
                // way as the local size failure.
                if (isFileTooLargeError(throwable)) {
                    handleAttachmentTooLarge(readyAttachment.uri)
                } else {
                    markAttachmentAsError(readyAttachment.uri)
                    handleThrowable(throwable)
                }
            } finally {
                // Runs on completion, on failure and on cancellation, so the map never keeps an
                // entry for a finished job.
                uploadJobs.remove(readyAttachment.uri)
            }
        }
    }

    fun onAttachmentRemoved(uri: Uri) {
        // The job is cancelled first so it stops reporting progress or ids for a file that is no
        // longer listed.
        removeUploadJob(uri, cancel = true)

        // Read before the update so its upload state can go to removeUploadId. With no matching
        // attachment, the uploaded ids are kept as they are.
        val attachment = _uiState.value.attachments.firstOrNull { it.uri == uri }
        _uiState.update { state ->
            val updatedAttachments = state.attachments.filterNot { it.uri == uri }
            val updatedUploadedIds = attachment?.uploadState
                ?.let { state.uploadedAttachmentIds.removeUploadId(it) }
                ?: state.uploadedAttachmentIds

            state.copy(
                attachments = updatedAttachments,
                uploadedAttachmentIds = updatedUploadedIds,
            )
        }
    }

    /**
     * The checks run in this order: already submitting, description, category, station, required
     * attributes, uploads still running, failed uploads, required attachment, then request
     * building. Each failure stops the submit.
     */
    fun onSubmit() {
        val state = _uiState.value
        if (state.isSubmitting) return
        if (state.problemDescription.isBlank()) {
            postError(Errors.Message(getString(R.string.service_desc_category_description_required)))
            return
        }

        val category = state.selectedCategory ?: run {
            postError(Errors.Message(getString(R.string.service_desc_category_select_category)))
            return
        }
        val gasStation = selectedAzk ?: run {
            postError(Errors.Message(getString(R.string.service_desc_category_select_azk)))
            return
        }

        // For example, required attributes a with value null and b with value "x" give
        // validationErrorIds {a}. No message is posted; the ids mark the fields.
        val missingAttributes = category.attributes.orEmpty().filter { attr ->
            attr.required && attr.preFiledValue.isNullOrBlank()
        }
        if (missingAttributes.isNotEmpty()) {
            _uiState.update {
                it.copy(validationErrorIds = missingAttributes.map { it.id }.toSet())
            }
            return
        }

        if (state.hasUploadingAttachments()) {
            postError(Errors.Message(getString(R.string.service_desc_category_wait_upload)))
            return
        }

        if (state.hasErroredAttachments()) {
            postError(Errors.Message(getString(R.string.service_desc_category_remove_error_files)))
            return
        }

        // This check returns without posting an error. It applies only when an attachment is
        // required, attachmentMessage is non-blank and nothing has uploaded yet.
        if (category.attachmentRequired && !category.attachmentMessage.isNullOrBlank() && !state.hasUploadedAttachments()
        ) {
            return
        }

        // buildTicketRequest posts its own error and returns null when the id, name or station
        // code is blank.
        val ticketRequest = buildTicketRequest(state, category, gasStation) ?: return
        // isSubmitting is set before the launch, so a second tap returns at the first check. Any
        // earlier ticket result is cleared.
        _uiState.update { it.copy(isSubmitting = true, submissionTicketId = null, isSubmissionTicketDraft = false) }

        viewModelScope.launch {
            try {
                val ticketResponse =
                    chatBotInteractor.createServiceDeskTicket(sessionId, ticketRequest)
                // The UI is expected to react to submissionTicketId and then call
                // onSubmissionHandled.
                _uiState.update {
                    it.copy(
                        isSubmitting = false,
                        submissionTicketId = ticketResponse.ticketId,
                        isSubmissionTicketDraft = ticketResponse.isDraft,
                    )
                }
            } catch (throwable: Throwable) {
                // Clears the flag so the user can submit again after a failure.
                resetSubmittingState()
                handleThrowable(throwable)
            }
        }
    }

    /**
     * Clears the result so the same ticket is handled only once.
     */
    fun onSubmissionHandled() {
        _uiState.update { it.copy(submissionTicketId = null, isSubmissionTicketDraft = false) }
    }

    fun onLocationPermissionResult(granted: Boolean) {
        // Ignored unless autofill left the station empty and no lookup has finished yet.
        if (!pendingNearestGasStation) return
        if (granted) {
            fetchNearestGasStation()
        } else {
            pendingNearestGasStation = false
            nearestGasStationRequestInProgress = false
            _uiState.update {
                it.copy(
                    shouldRequestNearestGasStation = false,
                    isNearestGasStationLoading = false,
                )
            }
        }
    }

    fun onTooLargeFileErrorShown() {
        _uiState.update { it.copy(tooLargeFileError = null) }
    }

    /**
     * Consumes the one-shot request flag so the prompt is launched once. pendingNearestGasStation
     * stays true, so onLocationPermissionResult still acts on the answer.
     */
    fun onLocationPermissionRequestLaunched() {
        if (pendingNearestGasStation) {
            _uiState.update { it.copy(shouldRequestNearestGasStation = false) }
        }
    }

    override fun onCleared() {
        // Disposes the interactor before the base class finishes clearing.
        chatBotInteractor.dispose()
        super.onCleared()
    }

    private fun loadCategories(
        allCategories: List<ServiceDeskAutofillUiModel.Category>,
        selectedId: String?,
        handleInitialCategory: Boolean,
    ) {
        // Captured before loading. Later it is compared by reference to detect user edits made
        // while the tree loads.
        val initialSelection = _uiState.value.selectedCategory
        viewModelScope.launch {
            try {
                val categoryTree = chatBotInteractor.getCategories(sessionId).orEmpty()
                val suggestedIds = allCategories.map { it.categoryId }.toSet()
                val locallyExistingIds = mutableSetOf<String>()
                val matchedRecommendedCategories = mutableListOf<ChatBotCategoryDomain>()
                var foundSelectedCategory: ChatBotCategoryDomain? = null

                // Walks the tree depth first. Each suggested node gets isRecommended set on the
                // tree object itself. When several nodes share the selected id, the last one
                // visited wins.
                fun processTree(categories: List<ChatBotCategoryDomain>?) {
                    categories ?: return
                    for (category in categories) {
                        category.id?.let(locallyExistingIds::add)

                        if (category.id in suggestedIds) {
                            category.isRecommended = true
                            matchedRecommendedCategories.add(category)
                        }

                        if (handleInitialCategory && category.id == selectedId) {
                            foundSelectedCategory = category
                        }

                        processTree(category.childrenCategories)
                    }
                }

                processTree(categoryTree)

                // Suggestions [A, B] with only B in the tree give [A built from autofill, B tree
                // node]. distinctBy keeps the first node for each repeated id.
                fullCategoryTree = categoryTree
                // Suggestions missing from the tree go first, then matched tree nodes without duplicates
                combinedRecommendedCategories = allCategories
                    .filter { it.categoryId !in locallyExistingIds }
                    .map { it.toChatBotCategoryDomain() }
                    .plus(matchedRecommendedCategories.distinctBy { it.id })

                // A matching tree node replaces selectedCategory, unless the user changed the
                // selection or its attributes while the categories were loading. When nothing
                // matches, the category built from autofill stays.
                if (handleInitialCategory) {
                    foundSelectedCategory?.let { category ->
                        _uiState.update {
                            // Reference equality holds only if nothing replaced selectedCategory,
                            // since each edit stores a new copy.
                            if (it.selectedCategory === initialSelection) it.copy(selectedCategory = category) else it
                        }
                    }
                }
            } catch (error: Throwable) {
                handleThrowable(error)
            }
        }
    }

    private fun fetchNearestGasStation() {
        // A lookup already in flight makes this call a no-op.
        if (nearestGasStationRequestInProgress) return
        nearestGasStationRequestInProgress = true
        _uiState.update { it.copy(isNearestGasStationLoading = true) }

        locationsInteractor.getLocation(object : BaseMaybeObserver<LocationModel>() {
            override fun onSuccess(location: LocationModel) {
                loadNearestGasStation(location)
            }

            // A Maybe that completes without a location is handled the same way as an error.
            override fun onComplete() {
                handleNearestGasStationFailure()
            }

            override fun onError(e: Throwable) {
                handleNearestGasStationFailure()
            }
        })
    }

    /**
     * Picks the closest station from the service-desk list. The pending flags are cleared whether
     * or not a station is found.
     */
    private fun loadNearestGasStation(userLocation: LocationModel) {
        viewModelScope.launch {
            try {
                val nearestAzk = chatBotInteractor.getServiceDeskLocations(sessionId)
                    .findNearestGasStation(userLocation)
                if (nearestAzk != null) {
                    // Converted into the form's location type. It is marked not recommended
                    // because it came from distance, not from autofill.
                    selectedAzk = ServiceDeskLocation(
                        code = nearestAzk.code,
                        title = nearestAzk.name,
                        address = nearestAzk.address,
                    ).apply { isRecommended = false }
                    _uiState.update {
                        it.copy(
                            azs = selectedAzk,
                            shouldRequestNearestGasStation = false,
                            isNearestGasStationLoading = false,
                        )
                    }
                } else {
                    _uiState.update {
                        it.copy(
                            shouldRequestNearestGasStation = false,
                            isNearestGasStationLoading = false,
                        )
                    }
                }
                pendingNearestGasStation = false
                nearestGasStationRequestInProgress = false
            } catch (throwable: Throwable) {
                // The flags are reset before the error is reported, so the loading indicator stops
                // even on failure.
                handleNearestGasStationFailure()
                handleThrowable(throwable)
            }
        }
    }

    private fun loadCategoryHint() {
        _uiState.update {
            it.copy(
                categoryHint = getString(R.string.service_desc_category_select_category),
            )
        }
    }

    /**
     * Compares raw distances; an empty list gives null, and on a tie the first station wins.
     */
    private fun List<AzkLocationDomain>.findNearestGasStation(userLocation: LocationModel): AzkLocationDomain? {
        return minByOrNull { azk ->
            calculateUnroundedDistanceMeters(
                userLocation.lat,
                userLocation.lng,
                azk.latitude,
                azk.longitude,
            )
        }
    }

    /**
     * Shared by every failure path, so the spinner and the request flag always end up off.
     */
    private fun handleNearestGasStationFailure() {
        pendingNearestGasStation = false
        nearestGasStationRequestInProgress = false
        _uiState.update {
            it.copy(
                shouldRequestNearestGasStation = false,
                isNearestGasStationLoading = false,
            )
        }
    }

    private fun buildTicketRequest(
        state: ServiceDescCategoryUiState,
        category: ChatBotCategoryDomain,
        azk: ServiceDeskLocation,
    ): ServiceDeskTicketRequestDomain? {
        // A blank id or name is rejected the same way as a missing category.
        val categoryId = category.id?.takeIf { it.isNotBlank() } ?: run {
            postError(Errors.Message(getString(R.string.service_desc_category_select_category)))
            return null
        }
        val categoryName = category.name?.takeIf { it.isNotBlank() } ?: run {
            postError(Errors.Message(getString(R.string.service_desc_category_select_category)))
            return null
        }
        val azkCode = azk.code.takeIf { it.isNotBlank() } ?: run {
            postError(Errors.Message(getString(R.string.service_desc_category_select_azk)))
            return null
        }

        // The draft flag comes from the category, and the response's isDraft is shown after
        // submission.
        val isDraft = category.draftRequired
        return buildTicketRequestDomain(state, categoryId, azkCode, categoryName, isDraft)
    }

    private suspend fun buildUploadRequest(
        attachment: ServiceDeskAttachment,
    ): Result<SupportFileUploadRequest> {
        val contentResolver: ContentResolver = getApplication<Application>().contentResolver
        // Runs on the IO dispatcher. Any exception, including the AttachmentTooLargeException that
        // onAttachmentAdded checks for, returns as a failed Result instead of being thrown.
        return withContext(Dispatchers.IO) {
            runCatching {
                UploadFileUtil.buildSupportFileUploadRequest(contentResolver, attachment.uri, MAX_SINGLE_FILE_SIZE_BYTES)
            }
        }
    }

    private fun isFileTooLargeError(throwable: Throwable): Boolean {
        // Only an ApiException can count as too large; any other throwable gives false.
        val apiException = throwable as? ApiException ?: return false
        return apiException.httpCode in TOO_LARGE_FILE_HTTP_CODES
    }

    private fun handleAttachmentTooLarge(uri: Uri) {
        // Checked before removal, so the error text can say whether other files stay attached.
        val hasOtherAttachments = _uiState.value.attachments.any { it.uri != uri }
        val errorType = if (hasOtherAttachments) {
            TooLargeFileErrorType.SINGLE_FILE_WITH_EXISTING
        } else {
            TooLargeFileErrorType.SINGLE_FILE
        }
        removeAttachmentFromState(uri)
        showTooLargeFileError(errorType)
    }

    private fun getString(resId: Int): String {
        return getApplication<Application>().getString(resId)
    }

    companion object {
        /**
         * 10 × 1024 × 1024 = 10,485,760 bytes, the limit passed for each file.
         */
        private const val MAX_SINGLE_FILE_SIZE_BYTES = 10L * 1024 * 1024
        /**
         * 100 × 1024 × 1024 = 104,857,600 bytes, compared against the sum of all attachments.
         */
        private const val MAX_TOTAL_FILES_SIZE_BYTES = 100L * 1024 * 1024
        private const val NO_CATEGORY = "NO_CATEGORY"
        private val TOO_LARGE_FILE_HTTP_CODES = setOf(403, 413)
    }

    /**
     * Positional arguments fill only the name, the id, the attributes, one true flag and the path
     * from autofill; the rest are null or false.
     */
    private fun ServiceDeskAutofillUiModel.Category.toChatBotCategoryDomain(): ChatBotCategoryDomain {
        return ChatBotCategoryDomain(
            displayName,
            categoryId,
            null,
            false,
            false,
            null,
            attributes,
            null,
            true,
            if (categoryPath.isEmpty()) emptyList() else categoryPath.toList(),
        )
    }

    /**
     * Attachments whose size cannot be found count as 0 bytes toward the total.
     */
    private fun calculateCurrentAttachmentsSize(excludeUri: Uri): Long {
        return _uiState.value.attachments
            .filter { it.uri != excludeUri }
            .sumOf { attachment -> getAttachmentSize(attachment) ?: 0L }
    }

    /**
     * Computing a size can write into the state, so a size check may update attachments as a side
     * effect.
     */
    private fun getAttachmentSize(attachment: ServiceDeskAttachment): Long? {
        // If we have the saved file size - use it
        attachment.fileSizeBytes?.let { return it }

        // Otherwise try to determine the file size through ContentResolver
        val size = resolveAttachmentSize(attachment.uri)

        // Cache the received size
        if (size != null) {
            updateAttachmentState(attachment.uri) { it.copy(fileSizeBytes = size) }
        }

        return size
    }

    /**
     * A negative statSize means the size is unknown. It returns null, as do a null descriptor and
     * any exception.
     */
    private fun resolveAttachmentSize(uri: Uri): Long? {
        val contentResolver = getApplication<Application>().contentResolver
        return try {
            contentResolver.openFileDescriptor(uri, "r")?.use { descriptor ->
                descriptor.statSize.takeIf { it >= 0 }
            }
        } catch (throwable: Throwable) {
            null
        }
    }

    private fun showTooLargeFileError(errorType: TooLargeFileErrorType) {
        _uiState.update { it.copy(tooLargeFileError = errorType) }
    }

    /**
     * Same as onAttachmentRemoved but without cancelling. The upload job calls it about itself.
     */
    private fun removeAttachmentFromState(uri: Uri) {
        _uiState.update { state ->
            val uploadState = state.attachments.firstOrNull { it.uri == uri }?.uploadState
            val updatedAttachments = state.attachments.filterNot { it.uri == uri }
            val updatedUploadedIds = uploadState?.let { state.uploadedAttachmentIds.removeUploadId(it) }
                ?: state.uploadedAttachmentIds
            state.copy(
                attachments = updatedAttachments,
                uploadedAttachmentIds = updatedUploadedIds,
            )
        }
    }

    private fun markAttachmentAsError(uri: Uri) {
        updateAttachmentState(uri) { it.copy(uploadState = AttachmentUploadState.Error) }
    }

    /**
     * A URI that is no longer listed matches nothing, so late updates for removed files are
     * dropped.
     */
    private fun updateAttachmentState(
        uri: Uri,
        transform: (ServiceDeskAttachment) -> ServiceDeskAttachment,
    ) {
        _uiState.update { state ->
            state.copy(
                attachments = state.attachments.map { attachment ->
                    if (attachment.uri == uri) transform(attachment) else attachment
                }
            )
        }
    }

    /**
     * Returns true only when the total strictly exceeds the limit; exactly 100 MiB passes.
     */
    private fun isTotalSizeExceeded(uri: Uri, newSizeBytes: Long): Boolean {
        val currentSize = calculateCurrentAttachmentsSize(excludeUri = uri)
        return currentSize + newSizeBytes > MAX_TOTAL_FILES_SIZE_BYTES
    }

    private fun postErrorMessage(throwable: Throwable) {
        // A null or blank exception message falls back to the generic upload-failed text.
        val message = throwable.message.orEmpty().ifBlank {
            getString(R.string.service_desc_category_upload_failed)
        }
        postError(Errors.Message(message))
    }

    private fun removeUploadJob(uri: Uri, cancel: Boolean) {
        val job = uploadJobs.remove(uri) ?: return
        // Only an active job is cancelled; a finished one is just removed from the map.
        if (cancel && job.isActive) {
            job.cancel()
        }
    }

    private fun resetSubmittingState() {
        _uiState.update { it.copy(isSubmitting = false) }
    }
}
