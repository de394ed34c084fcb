/*
 * Gson data model for one offer button, read from the JSON keys label, value, position and main.
 */
package com.altevik.android.data.api.models_kt.offer

import com.google.gson.annotations.SerializedName

/**
 * All properties default to null, so a key missing from the JSON leaves its property null.
 */
data class Buttons (
        @SerializedName("label")
        var label: String? = null,
        @SerializedName("value")
        var value: String? = null,
        @SerializedName("position")
        var position: String? = null,
        @SerializedName("main")
        var main: Boolean? = null)
