/*
 * Declares the Rx contract for discount cards: a live stream of the card list, loading, adding,
 * fetching by id, searching and deleting cards, plus a partner search.
 */
package com.altevik.android.domain.repository

import com.altevik.android.domain.model.DiscountCardModel
import com.altevik.android.domain.model.DiscountPartnerModel

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface DiscountCardRepository {

    fun subscribeOnCards(): Observable<List<DiscountCardModel>>

    fun loadCards(): Single<List<DiscountCardModel>>

    /**
     * partnerId is a non-null Long while cardNumber and partnerName may be null;
     * checkOnRelatedCards is a flag passed straight to the implementation.
     */
    fun addCard(
            checkOnRelatedCards: Boolean,
            cardNumber: String?,
            partnerName: String?,
            partnerId: Long
    ): Single<DiscountCardModel>

    fun getCard(id: Long): Single<DiscountCardModel>

    fun searchCards(query: String?): Single<List<DiscountCardModel>>

    fun deleteCard(id: Long): Completable

    /**
     * Searches partners rather than cards, taking the same kind of nullable query.
     */
    fun searchDiscountPartners(query: String?): Single<List<DiscountPartnerModel>>
}
