/*
 * Builds the Compose screen for filling in and submitting a service-desk ticket: description,
 * category, category attributes, AzsField, attachments and a submit bar. It reads every value from
 * `viewModel.uiState` and sends each user action back to a view-model callback. Three local
 * saveable values decide which bottom sheet is open: the category sheet, the attribute sheet and
 * the attach sheet. One-shot state values (`shouldRequestNearestGasStation`, `submissionTicketId`,
 * `tooLargeFileError`) are consumed by `LaunchedEffect`s. After acting on each value, the effect
 * calls back into the view model so it can be cleared.
 */
package com.altevik.android.chatbot.ui.servicedesk.route.category

import android.Manifest
import android.net.Uri
import android.os.Build
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import com.altevik.android.chatbot.ui.base.compose.ObserveErrors
import com.altevik.android.chatbot.ui.servicedesk.components.ServiceDescTopBar
import com.altevik.android.chatbot.ui.servicedesk.route.category.compose.AttachSheetContent
import com.altevik.android.chatbot.ui.servicedesk.route.category.compose.AttachmentRequiredLabel
import com.altevik.android.chatbot.ui.servicedesk.route.category.compose.AttachmentsGrid
import com.altevik.android.chatbot.ui.servicedesk.route.category.compose.AttributeFieldsList
import com.altevik.android.chatbot.ui.servicedesk.route.category.compose.AutofillWarningPanel
import com.altevik.android.chatbot.ui.servicedesk.route.category.compose.AzsField
import com.altevik.android.chatbot.ui.servicedesk.route.category.compose.CategoryBottomBar
import com.altevik.android.chatbot.ui.servicedesk.route.category.compose.CategoryField
import com.altevik.android.chatbot.ui.servicedesk.route.category.compose.DescriptionField
import com.altevik.android.chatbot.ui.servicedesk.route.category.compose.DraftRequiredLabel
import com.altevik.android.chatbot.ui.servicedesk.route.category.compose.TooLargeFilePromptBox
import com.altevik.android.chatbot.ui.servicedesk.route.category.dialogs.attributes.AttributesBottomSheet
import com.altevik.android.chatbot.ui.servicedesk.route.category.dialogs.categories.CategorySelectionBottomSheet
import com.altevik.android.chatbot.ui.servicedesk.route.category.util.AttachmentType
import com.altevik.android.chatbot.ui.servicedesk.route.category.util.rememberAttachmentLaunchers
import com.altevik.android.chatbot.ui.servicedesk.route.category.util.launchSuccess
import com.altevik.android.chatbot.ui.theme.ChatBotTheme
import com.altevik.android.domain.model_kt.chatbot.category.CategoryAttributeDomain
import com.altevik.android.chatbot.R
import kotlinx.coroutines.delay
import java.io.File

/**
 * Keeps only UI-local state of its own: which sheet is open, the scroll position and the pending
 * camera file. Everything else comes from the view model's state flow.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ServiceDescCategoryRoute(
    viewModel: ServiceDescCategoryViewModel,
    onBack: () -> Unit,
    onOpenMap: () -> Unit,
    onDescriptionClick: () -> Unit,
    onClose: () -> Unit,
    onOpenSuccess: (ticketId: String) -> Unit,
    viewModelFactory: ViewModelProvider.Factory
) {
    ObserveErrors(viewModel)
    // Collected as `State`, so lambdas that read `uiState.value` see the value at the moment they
    // run, not the value from when they were composed.
    val uiState = viewModel.uiState.collectAsState()
    val context = LocalContext.current
    // Either granted location permission counts as granted; the notification permission requested
    // alongside on API 33+ does not.
    val locationPermissionLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.RequestMultiplePermissions(),
        onResult = { permissions ->
            viewModel.onLocationPermissionResult(
                permissions[Manifest.permission.ACCESS_COARSE_LOCATION] == true ||
                    permissions[Manifest.permission.ACCESS_FINE_LOCATION] == true
            )
        }
    )
    // Keyed on the flag, so the effect runs again only when the flag changes. While it stays true,
    // no second request is made. The view model is told about the launch before the system dialog
    // opens.
    LaunchedEffect(uiState.value.shouldRequestNearestGasStation) {
        if (uiState.value.shouldRequestNearestGasStation) {
            viewModel.onLocationPermissionRequestLaunched()
            val permissions = buildList {
                add(Manifest.permission.ACCESS_COARSE_LOCATION)
                add(Manifest.permission.ACCESS_FINE_LOCATION)
                // `POST_NOTIFICATIONS` exists only from API 33, so older devices are asked for the
                // two location permissions alone.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    add(Manifest.permission.POST_NOTIFICATIONS)
                }
            }.toTypedArray()
            locationPermissionLauncher.launch(permissions)
        }
    }
    // Only the attach sheet uses this state. `skipPartiallyExpanded` makes it open straight to
    // full height.
    val bottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // `rememberSaveable` keeps the open sheet across configuration changes.
    var showCategorySheet by rememberSaveable { mutableStateOf(false) }
    // Holds an attribute id. The sheet object is looked up from it on every recomposition. If the
    // selected category changes and lacks that id, `attributeBottomSheetObject` becomes null and
    // the sheet disappears, even though the id stays set.
    var attributeBottomSheetCategoryId by rememberSaveable { mutableStateOf<String?>(null) }
    val currentCategory = uiState.value.selectedCategory
    val attributeBottomSheetObject: CategoryAttributeDomain? = currentCategory?.attributes?.find { it.id == attributeBottomSheetCategoryId }
    var showAttachSheet by rememberSaveable { mutableStateOf(false) }
    val scrollState = rememberScrollState()
    // The capture `Uri` is saveable, so it survives activity recreation.
    val pendingCameraUri = rememberSaveable { mutableStateOf<Uri?>(null) }
    // The `File` holder uses plain `remember`, so it lives only as long as this composition.
    val pendingCameraUriHolder = remember { mutableStateOf<File?>(null) }
    // Picked or captured items go to `onAttachmentAdded`. The last lambda lets the launchers close
    // the attach sheet.
    val launchers = rememberAttachmentLaunchers(
        context,
        pendingCameraUri,
        pendingCameraUriHolder,
        viewModel::onAttachmentAdded,
        { showAttachSheet = false }
    )
    // Returns early while no ticket id exists. When an id such as "42" appears, the order is
    // `launchSuccess`, then navigation via `onOpenSuccess("42")`, and finally
    // `onSubmissionHandled` so the view model can reset the id.
    LaunchedEffect(uiState.value.submissionTicketId) {
        val submissionTicketId: String = uiState.value.submissionTicketId ?: return@LaunchedEffect
        launchSuccess(context, submissionTicketId, uiState.value.isSubmissionTicketDraft)
        onOpenSuccess(submissionTicketId)
        viewModel.onSubmissionHandled()
    }
    // Closes the attach and category sheets when submission starts. This stops attachments or the
    // category from changing mid-submit. The attribute sheet is left as it is.
    LaunchedEffect(uiState.value.isSubmitting) {
        if (uiState.value.isSubmitting) {
            showAttachSheet = false
            showCategorySheet = false
        }
    }
    Box(modifier = Modifier.fillMaxSize()) {
        Scaffold(
            modifier = Modifier.fillMaxSize(),
            topBar = {
                ServiceDescTopBar(
                    onBack = onBack,
                    onClose = onClose
                )
            },
            bottomBar = {
                CategoryBottomBar(
                    uiState.value.isSubmitting.not(),
                    uiState.value.selectedCategory,
                    {
                        // Re-checks `isSubmitting` at click time. The bottom bar's enabled flag
                        // reflects only the last composition.
                        if (!uiState.value.isSubmitting) {
                            showAttachSheet = true
                        }
                    },
                    viewModel::onSubmit
                )
            }
        ) { paddings ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(ChatBotTheme.colors.backgroundVariant)
                    .padding(paddings)
                    .verticalScroll(scrollState),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                DescriptionField(
                    uiState.value.problemDescription,
                    onDescriptionClick,
                    Modifier.padding(top = 14.dp)
                )
                // Requires both the flag and a non-blank message. The panel itself shows a fixed
                // string resource. The message text is passed only to the category sheet.
                if (uiState.value.showAutofillWarning && uiState.value.autofillWarningMessage.isNullOrBlank().not()) {
                    AutofillWarningPanel(
                        stringResource(R.string.autofill_warning_1),
                        Modifier
                            .padding(top = 12.dp, start = 16.dp, end = 16.dp)
                    )
                }
                // The path string includes the current category itself. It is null while nothing
                // is selected.
                CategoryField(
                    Modifier.padding(top = 12.dp),
                    uiState.value.selectedCategory?.pathStringWithCurrent,
                    uiState.value.categoryIsGenerated,
                    { showCategorySheet = true },
                    uiState.value.categoryHint
                )
                // Recreated whenever the set of fields with validation errors changes
                key(uiState.value.validationErrorIds) {
                    // Null attributes are passed through when no category is selected. Free text
                    // goes straight to the view model, while tapping a field opens the attribute
                    // sheet by storing its id.
                    AttributeFieldsList(
                        Modifier.padding(top = 8.dp),
                        uiState.value.selectedCategory?.attributes,
                        uiState.value.validationErrorIds,
                        viewModel::onAttributeFreeTextChanged,
                        { attributeId -> attributeBottomSheetCategoryId = attributeId }
                    )
                }
                AzsField(
                    Modifier
                        .padding(top = 24.dp),
                    uiState.value.azs,
                    onOpenMap
                )
                // Only an explicit true shows the label. Null, from no category, counts as false.
                if (uiState.value.selectedCategory?.draftRequired == true) {
                    DraftRequiredLabel()
                }
                val attachmentMessage = uiState.value.selectedCategory?.attachmentMessage
                // A required attachment with a null or blank message shows no label.
                if (uiState.value.selectedCategory?.attachmentRequired == true && !attachmentMessage.isNullOrBlank()) {
                    AttachmentRequiredLabel(attachmentMessage)
                }
                // The grid is left out entirely while the list is empty.
                if (uiState.value.attachments.isNotEmpty()) {
                    AttachmentsGrid(
                        uiState.value.attachments,
                        Modifier
                            .padding(top = 24.dp)
                            .fillMaxWidth(),
                        onRemove = { attachment ->
                            if (attachment.type == AttachmentType.CAMERA) {
                                // Camera captures are also deleted through the content resolver. A
                                // `SecurityException` is swallowed so the attachment is still
                                // removed from state below. Other exceptions are not caught.
                                try {
                                    context.contentResolver.delete(attachment.uri, null, null)
                                } catch (_: SecurityException) {
                                }
                            }
                            viewModel.onAttachmentRemoved(attachment.uri)
                        }
                    )
                }
            }
        }
        // Drawn after the `Scaffold` inside the same `Box`, so the dim layer and spinner sit on
        // top of the form.
        if (uiState.value.isSubmitting) {
            Box(modifier = Modifier
                .fillMaxSize()
                .background(Color.Black.copy(alpha = 0.3f))
                , contentAlignment = Alignment.TopStart ) {
                CircularProgressIndicator(
                    modifier = Modifier.align(Alignment.Center),
                    color = ChatBotTheme.colors.brandPrimary
                )
            }
        }
        // The prompt stays on screen while an error is set.
        uiState.value.tooLargeFileError?.let { error ->
            TooLargeFilePromptBox(error)
            // Keyed on the error value, so a different error restarts the 5-second timer. If the
            // error is cleared earlier, the effect is cancelled.
            LaunchedEffect(error) {
                delay(5_000)
                viewModel.onTooLargeFileErrorShown()
            }
        }
    }
    // The sheets are composed outside the `Box`, driven only by the local flags above.
    if (showCategorySheet) {
        val selectedId = uiState.value.selectedCategory?.id
        // Receives the current category id so the sheet can mark it. It also gets the full tree,
        // the recommended categories and the autofill message from the view model.
        CategorySelectionBottomSheet(
            viewModelFactory,
            selectedId,
            viewModel.fullCategoryTree,
            viewModel.combinedRecommendedCategories,
            uiState.value.autofillWarningMessage,
            { showCategorySheet = false },
            { category ->
                viewModel.onCategorySelected(category)
                // Closes the sheet after the selection has been handed to the view model.
                showCategorySheet = false
            }
        )
    }
    if (attributeBottomSheetObject != null) {
        // The attribute's `preFiledValue` is used as the sheet's starting value.
        AttributesBottomSheet(
            viewModelFactory,
            attributeBottomSheetObject,
            attributeBottomSheetObject.preFiledValue,
            { attributeBottomSheetCategoryId = null },
            { attrValue ->
                viewModel.onAttributeValueSelected(attributeBottomSheetObject.id, attrValue)
                // Clearing the id is what closes this sheet, both here and on dismiss.
                attributeBottomSheetCategoryId = null
            }
        )
    }
    // Shows a sheet with three attachment sources: camera capture, gallery and file picker. Each
    // is a launcher from `rememberAttachmentLaunchers`.
    if (showAttachSheet) {
        ModalBottomSheet(
            onDismissRequest = { showAttachSheet = false },
            sheetState = bottomSheetState,
            containerColor = ChatBotTheme.colors.surface,
            dragHandle = { BottomSheetDefaults.DragHandle() }
        ) {
            AttachSheetContent(
                launchers.requestCameraCapture,
                launchers.openGallery,
                launchers.openFilePicker
            )
        }
    }
}
