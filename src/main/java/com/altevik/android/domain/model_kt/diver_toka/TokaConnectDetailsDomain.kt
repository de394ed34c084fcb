package com.altevik.android.domain.model_kt.diver_toka

data class TokaConnectDetailsDomain(
    val priceList: List<TokaPriceListItemDomain>,
    val serviceName: String,
    val address: String
)
