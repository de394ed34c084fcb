/*
 * Holds an optional fiscals list that defaults to null, so the class can be built with no
 * arguments.
 */
package com.altevik.android.domain.model.okko_driver

import com.google.gson.annotations.SerializedName

data class CrossSaleTotalCheckResponce(
    @SerializedName("fiscals")
    val fiscals: List<FiscalResponce>? = null,
)
