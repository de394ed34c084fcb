/*
 * Gson data model for a notification tag; either its name or code may be null when the JSON key is
 * absent.
 */
package com.altevik.android.data.api.models_kt.notifications

import com.google.gson.annotations.SerializedName

data class NotificationTagResponse(@SerializedName("name") val name: String?, @SerializedName("code") val code: String?)
