/*
 * Immutable snapshot of charging figures; chargingDuration packs two Int values into a Pair, and
 * no field is nullable.
 */
package com.altevik.android.domain.model_kt.driver

data class ChargingData(
    val chargedKwh: Float,
    val chargedCost: Float,
    val chargingDuration: Pair<Int, Int>,
    val currentVoltage: Int,
    val batteryPercentage: Float,
    val power: Float,
    val currentStrength: Int,
    val state: String,
    val chargingStateTitle: Int
)
