/*
 * Gson model holding an optional fiscals list that defaults to null when the key is absent.
 */
package com.altevik.android.data.api.models_kt.okko_driver.main

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CrossSaleTotalCheckResponce(
    @SerializedName("fiscals") val fiscals: List<FiscalsItemResponce>? = null
)
