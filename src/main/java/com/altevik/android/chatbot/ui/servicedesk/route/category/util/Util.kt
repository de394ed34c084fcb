/*
 * Service-desk helpers that open the success screen after submitting a ticket and create a file
 * with a shareable content Uri for a new photo.
 */
package com.altevik.android.chatbot.ui.servicedesk.route.category.util

import android.content.Context
import android.net.Uri
import android.os.Environment

import androidx.core.content.FileProvider

import com.altevik.android.chatbot.ui.success.ApplicationSuccessActivity
import com.altevik.android.chatbot.ui.success.models.enums.ApplicationUIVariant

import java.io.File
import java.io.IOException

fun launchSuccess(
    context: Context,
    ticketId: String,
    isDraft: Boolean
) {
    // A draft ticket shows the DRAFT variant of the success screen; any other ticket shows
    // DEFAULT.
    val uiVariant = if (isDraft) ApplicationUIVariant.DRAFT else ApplicationUIVariant.DEFAULT
    context.startActivity(
        ApplicationSuccessActivity.newIntent(context, uiVariant, ticketId)
    )
}

/**
 * Returns null if external pictures storage is unavailable, the folder cannot be made, or file
 * creation throws IOException. The Uri uses the authority packageName plus ".provider".
 */
fun createImageUri(context: Context): Pair<Uri, File>? {
    val picturesDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: return null
    val photoDir = File(picturesDir, "AppPictures")
    if (!photoDir.exists() && !photoDir.mkdirs()) return null
    return try {
        // The timestamp prefix plus createTempFile's own unique suffix keeps photo file names
        // distinct.
        val file = File.createTempFile("service_desk_${System.currentTimeMillis()}", ".jpg", photoDir)
        FileProvider.getUriForFile(context, "${context.packageName}.provider", file) to file
    } catch (_: IOException) {
        null
    }
}
