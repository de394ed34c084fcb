package com.altevik.android.data.api.models_kt.okko_driver.main

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * @property cardType тип карты
 * @property smartVistaCardType тип карты, приходящий с сервера
 */

@Keep
data class CardDataResponse (

    @SerializedName("cardAlias") val cardAlias: String,
    @SerializedName("maskedCardNum") val maskedCardNum: String,
    @SerializedName("litreCardBalance") val litreCardBalance: Long?,
    @SerializedName("fuelType") val fuelType: String?,
    @SerializedName("cardType") val cardType: String,
    @SerializedName("smartVistaCardType") val smartVistaCardType: String,
    @SerializedName("active") val active: Boolean,
    @SerializedName("limits") val limits: List<LimitDataResponse>?,
    @SerializedName("uahCardBalances") val uahCardBalances: List<UahBalanceResponse>?
)
