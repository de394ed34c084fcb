package com.altevik.android.domain.model_kt.diver_toka

data class StationPortDetailsDomain(
    val stationId: Int,
    val portId: Int,
    val title: String,
    val address: String,
    val portNumber: Int,
    val portIcon: String,
    val portTitle: String,
    val price: Double,
    val portPower: Float?
)
