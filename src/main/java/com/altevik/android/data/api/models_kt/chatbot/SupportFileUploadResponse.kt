/*
 * Upload reply whose JSON key fileId is read into the property id.
 */
package com.altevik.android.data.api.models_kt.chatbot

import com.google.gson.annotations.SerializedName

data class SupportFileUploadResponse(
    @SerializedName("fileId") val id: String
)
