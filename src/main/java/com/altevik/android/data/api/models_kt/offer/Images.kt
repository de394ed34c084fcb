/*
 * Gson data model for one offer image, holding a url string that is null when absent.
 */
package com.altevik.android.data.api.models_kt.offer

import com.google.gson.annotations.SerializedName

data class Images (
        @SerializedName("url")
        var url: String? = null)
