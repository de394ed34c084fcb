/*
 * The offer state that carries no offer: a singleton with no data.
 */
package com.altevik.android.domain.model_kt.offer

object Empty : OfferState()
