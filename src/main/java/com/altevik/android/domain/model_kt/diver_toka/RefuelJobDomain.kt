package com.altevik.android.domain.model_kt.diver_toka

data class RefuelJobDomain(
    val state: String,
    val finalAmount: Int?,
    val returnAmount: Int?,
    val dispensedQuantity: Float?,
    val additionalInfo: AdditionalInfoDomain?
)
