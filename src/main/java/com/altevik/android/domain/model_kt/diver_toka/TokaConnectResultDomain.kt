package com.altevik.android.domain.model_kt.diver_toka

data class TokaConnectResultDomain(
    val scanDetails: TokaConnectDetailsDomain?,
    val token: String
)
