package com.altevik.android.domain.model_kt.driver

data class LimitDomainModel(
    val title: String,
    val currencyType: String,
    val limit: Int,
    val used: Int,
    val remaining: Int
)
