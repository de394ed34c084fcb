/*
 * Immutable value for one card; the litre balance, fuel type, limits and UAH balances may each be
 * null.
 */
package com.altevik.android.domain.model_kt.driver

data class CardDomainModel(
    val cardAlias: String,
    val maskedCardNum: String,
    val litreCardBalance: Long?,
    val fuelType: String?,
    val cardType: String,
    val active: Boolean,
    val limits: List<LimitDomainModel>?,
    val uahCardBalances: List<UahBalanceDomainModel>?,
    val smartVistaCardType: String
)
