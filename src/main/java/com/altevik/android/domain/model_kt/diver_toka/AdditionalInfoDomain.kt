/*
 * Carries optional numeric readings such as energy, voltage and power; every field is nullable,
 * and only percentage is fractional.
 */
package com.altevik.android.domain.model_kt.diver_toka

data class AdditionalInfoDomain(
    val energy: Int?,
    val amount: Int?,
    val duration: Int?,
    val voltage: Int?,
    val percentage: Float?,
    val currentStrength: Int?,
    val power: Int?
)
