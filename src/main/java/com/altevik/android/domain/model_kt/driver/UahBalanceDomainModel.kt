/*
 * Pairs a non-null fuel type with Long quantity and balance.
 */
package com.altevik.android.domain.model_kt.driver

data class UahBalanceDomainModel(
    val fuelType: String,
    val quantity: Long,
    val balance: Long
)
