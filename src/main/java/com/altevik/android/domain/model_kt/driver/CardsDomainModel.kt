/*
 * Wraps a non-null list of card models into one value.
 */
package com.altevik.android.domain.model_kt.driver

data class CardsDomainModel(
    val cards: List<CardDomainModel>
)
