/*
 * Declares access to the Fishka card as a one-shot get or load, or as an Observable stream of
 * updates.
 */
package com.altevik.android.domain.repository

import com.altevik.android.domain.model.FishkaCardModel

import io.reactivex.Observable
import io.reactivex.Single

interface FishkaCardRepository {

    fun getCard(): Single<FishkaCardModel>

    fun loadCard(): Single<FishkaCardModel>

    fun subscribeOnCard(): Observable<FishkaCardModel>
}
