/*
 * Gson model of one rule entry; each field defaults to null, so a missing JSON key leaves it null.
 */
package com.altevik.android.data.api.models_kt.eye_for_an_eye.rules

import com.google.gson.annotations.SerializedName

data class RuleItemResponse(
        @SerializedName("id") val id: String? = null,
        @SerializedName("title") val title: String? = null,
        @SerializedName("description") val description: String? = null,
        @SerializedName("priority") val priority: Int? = null
)
