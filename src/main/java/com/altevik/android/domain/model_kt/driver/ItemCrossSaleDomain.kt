package com.altevik.android.domain.model_kt.driver

data class ItemCrossSaleDomain(
    val articleCode: String?,
    val articleName: String?,
    val price: Int?,
    val discount: String?,
    val quantity: Int?,
    val amount: String?
)
