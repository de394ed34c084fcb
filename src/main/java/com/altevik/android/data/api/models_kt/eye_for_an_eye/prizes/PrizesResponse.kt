/*
 * Wraps the prize list under the key prizes; the list may be null.
 */
package com.altevik.android.data.api.models_kt.eye_for_an_eye.prizes

import com.google.gson.annotations.SerializedName

data class PrizesResponse(
    @SerializedName("prizes") val prizes: List<PrizeItemResponse>?
)
