/*
 * Gson wrapper around the "rules" array; rules stays null when that key is absent.
 */
package com.altevik.android.data.api.models_kt.eye_for_an_eye.rules

import com.google.gson.annotations.SerializedName

data class RulesResponse(
        @SerializedName("rules") val rules: List<RuleItemResponse>? = null
)
