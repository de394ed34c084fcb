/*
 * Sealed root of offer states, whose subclasses must share its package and module.
 */
package com.altevik.android.domain.model_kt.offer

sealed class OfferState {

}
