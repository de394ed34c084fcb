/*
 * Gson model of one card. litreCardBalance, fuelType, limits and uahCardBalances are nullable, so
 * callers must handle their absence.
 */
package com.altevik.android.domain.model.okko_driver

import com.google.gson.annotations.SerializedName

/**
 * Gson fills fields by reflection, so a missing key can leave even non-null properties such as
 * cardAlias null.
 */
data class CardData(
    @SerializedName("cardAlias")
    val cardAlias: String,
    @SerializedName("maskedCardNum")
    val maskedCardNum: String,
    @SerializedName("litreCardBalance")
    val litreCardBalance: Long?,
    @SerializedName("fuelType")
    val fuelType: String?,
    @SerializedName("cardType")
    val cardType: String,
    @SerializedName("smartVistaCardType")
    val smartVistaCardType: String,
    @SerializedName("active")
    val active: Boolean,
    @SerializedName("limits")
    val limits: List<LimitData>?,
    @SerializedName("uahCardBalances")
    val uahCardBalances: List<UahBalance>?
)
