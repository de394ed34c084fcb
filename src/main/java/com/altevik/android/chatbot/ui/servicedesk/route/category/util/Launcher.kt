/*
 * Builds the camera, gallery and file attachment actions for a Compose screen and turns each
 * activity result into a ServiceDeskAttachment passed to onAttachmentAdded. The camera path checks
 * the CAMERA permission first and asks for it when missing. It then stores the capture target in
 * the caller-owned pendingCameraUri and pendingCameraFile states, so the TakePicture result can
 * read and clear them. Gallery and file picks send their Uri to a handler that looks up the
 * display name and size through resolveFileMetadata. Starting the camera, gallery or file picker
 * also calls onDismissSheet, but asking for permission does not.
 */
package com.altevik.android.chatbot.ui.servicedesk.route.category.util

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.OpenableColumns
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.core.content.ContextCompat
import java.io.File

@Composable
internal fun rememberAttachmentLaunchers(
    context: Context,
    pendingCameraUri: MutableState<Uri?>,
    pendingCameraFile: MutableState<File?>,
    onAttachmentAdded: (ServiceDeskAttachment) -> Unit,
    onDismissSheet: () -> Unit
): AttachmentLaunchers {
    // This launcher is registered before launchCamera because the capture closure needs it to
    // start the camera.
    val takePictureLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.TakePicture(),
        onResult = { success ->
            onCameraCaptureResult(
                pendingCameraUri = pendingCameraUri,
                pendingCameraFile = pendingCameraFile,
                onAttachmentAdded = onAttachmentAdded,
                success = success
            )
        }
    )
    // The direct path and the permission callback share this closure, so a permission granted
    // later starts the same capture.
    val launchCamera = {
        launchCameraCapture(
            context = context,
            pendingCameraUri = pendingCameraUri,
            pendingCameraFile = pendingCameraFile,
            launcher = takePictureLauncher,
            onDismissSheet = onDismissSheet
        )
    }
    // On denial, onCameraPermissionResult does nothing: no file is prepared and the sheet stays
    // open.
    val cameraPermissionLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.RequestPermission(),
        onResult = { granted ->
            onCameraPermissionResult(
                granted = granted,
                onLaunchCamera = launchCamera
            )
        }
    )
    val imagePickerLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.PickVisualMedia(),
        onResult = { uri ->
            onGalleryResult(context = context, onAttachmentAdded = onAttachmentAdded, uri = uri)
        }
    )
    val filePickerLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.OpenDocument(),
        onResult = { uri ->
            onFilePickResult(context = context, onAttachmentAdded = onAttachmentAdded, uri = uri)
        }
    )

    return AttachmentLaunchers(
        requestCameraCapture = {
            launchCameraOrRequestPermission(
                context = context,
                launchCamera = launchCamera,
                permissionLauncher = cameraPermissionLauncher
            )
        },
        openGallery = {
            launchImagePicker(imagePickerLauncher, onDismissSheet)
        },
        openFilePicker = {
            launchFilePicker(filePickerLauncher, onDismissSheet)
        }
    )
}

private fun launchCameraCapture(
    context: Context,
    pendingCameraUri: MutableState<Uri?>,
    pendingCameraFile: MutableState<File?>,
    launcher: ManagedActivityResultLauncher<Uri, Boolean>,
    onDismissSheet: () -> Unit
) {
    // When createImageUri returns null, the function returns before touching the pending state,
    // launching the camera or closing the sheet.
    val (captureUri, captureFile) = createImageUri(context) ?: return
    // The pending values must be stored before launch because TakePicture returns only a Boolean,
    // and the result handler recovers the Uri and File from these states.
    pendingCameraUri.value = captureUri
    pendingCameraFile.value = captureFile
    launcher.launch(captureUri)
    onDismissSheet()
}

private fun onCameraCaptureResult(
    pendingCameraUri: MutableState<Uri?>,
    pendingCameraFile: MutableState<File?>,
    onAttachmentAdded: (ServiceDeskAttachment) -> Unit,
    success: Boolean
) {
    val pendingUri = pendingCameraUri.value
    val pendingFile = pendingCameraFile.value
    // A successful capture with no pending Uri adds nothing. When the Uri is set but the File is
    // null, the attachment gets a null name and size.
    if (success && pendingUri != null) {
        onAttachmentAdded(
            ServiceDeskAttachment(
                uri = pendingUri,
                type = AttachmentType.CAMERA,
                fileName = pendingFile?.name,
                fileSizeBytes = pendingFile?.length()?.takeIf { it >= 0L }
            )
        )
    } else if (!success && pendingFile != null) {
        // On cancel or failure the prepared file is deleted so that unused capture files do not
        // build up.
        pendingFile.delete()
    }
    // The pending state is cleared on every outcome, so a later result cannot reuse an earlier
    // capture's Uri or File.
    pendingCameraUri.value = null
    pendingCameraFile.value = null
}

private fun launchCameraOrRequestPermission(
    context: Context,
    launchCamera: () -> Unit,
    permissionLauncher: ManagedActivityResultLauncher<String, Boolean>
) {
    if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) ==
        PackageManager.PERMISSION_GRANTED
    ) {
        launchCamera()
    } else {
        permissionLauncher.launch(Manifest.permission.CAMERA)
    }
}

private fun onCameraPermissionResult(granted: Boolean, onLaunchCamera: () -> Unit) {
    if (granted) {
        onLaunchCamera()
    }
}

private fun launchImagePicker(
    launcher: ManagedActivityResultLauncher<PickVisualMediaRequest, Uri?>,
    onDismissSheet: () -> Unit
) {
    // ImageOnly limits the system picker to images, and the result handler receives null if the
    // user backs out.
    launcher.launch(
        PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
    )
    onDismissSheet()
}

private fun launchFilePicker(
    launcher: ManagedActivityResultLauncher<Array<String>, Uri?>,
    onDismissSheet: () -> Unit
) {
    launcher.launch(arrayOf("*/*"))
    onDismissSheet()
}

private fun onGalleryResult(
    context: Context,
    onAttachmentAdded: (ServiceDeskAttachment) -> Unit,
    uri: Uri?
) {
    // A null Uri means the pick was cancelled, and nothing is added.
    uri?.let {
        val metadata = resolveFileMetadata(context, it)
        onAttachmentAdded(
            ServiceDeskAttachment(
                uri = it,
                type = AttachmentType.GALLERY,
                fileName = metadata.first,
                fileSizeBytes = metadata.second
            )
        )
    }
}

private fun onFilePickResult(
    context: Context,
    onAttachmentAdded: (ServiceDeskAttachment) -> Unit,
    uri: Uri?
) {
    uri?.let {
        try {
            // This asks to keep read access to the document beyond the current session, so the
            // attachment Uri can still be read later.
            context.contentResolver.takePersistableUriPermission(
                it,
                Intent.FLAG_GRANT_READ_URI_PERMISSION
            )
        } catch (e: SecurityException) {
            // Persistable permission is not offered for every document; continue without it.
        }
        val metadata = resolveFileMetadata(context, it)
        onAttachmentAdded(
            ServiceDeskAttachment(
                uri = it,
                type = AttachmentType.FILE,
                fileName = metadata.first,
                fileSizeBytes = metadata.second
            )
        )
    }
}

private fun resolveFileMetadata(context: Context, uri: Uri): Pair<String?, Long?> {
    val projection = arrayOf(
        OpenableColumns.DISPLAY_NAME,
        OpenableColumns.SIZE
    )
    // runCatching turns a query that throws into a null cursor, which ends as (null, null).
    val cursor = runCatching {
        context.contentResolver.query(uri, projection, null, null, null)
    }.getOrNull()
    // use closes the cursor on every path, including the early return for an empty result.
    return cursor?.use {
        // getColumnIndex gives -1 when the provider lacks a column, so each value is read only
        // when its index is valid. For example, a provider offering only DISPLAY_NAME yields the
        // name paired with a null size.
        val nameIndex = it.getColumnIndex(OpenableColumns.DISPLAY_NAME)
        val sizeIndex = it.getColumnIndex(OpenableColumns.SIZE)
        if (!it.moveToFirst()) {
            return@use null to null
        }
        val name = nameIndex.takeIf { index -> index != -1 }?.let { index ->
            it.getString(index)
        }
        // A null SIZE cell becomes null instead of being read with getLong.
        val size = sizeIndex.takeIf { index -> index != -1 }?.let { index ->
            if (it.isNull(index)) null else it.getLong(index)
        }
        name to size
    } ?: (null to null)
}
