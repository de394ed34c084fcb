/*
 * Declares access to related Fishka cards: an Observable to watch the card list, Single loads and
 * reads, and Completable edits for confirmation, blocking, burn blocking and deletion.
 */
package com.altevik.android.domain.repository;

import com.altevik.android.domain.model.RelatedFishkaCardModel;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

public interface RelatedFishkaCardsRepository {
    Observable<List<RelatedFishkaCardModel>> subscribeOnCards();
    Single<List<RelatedFishkaCardModel>> loadCards();
    Single<List<RelatedFishkaCardModel>> getCards();
    /**
     * addCard returns a Single Boolean, unlike the other card edits, which are Completable.
     */
    Single<Boolean> addCard(String card);
    Completable confirmCard(String card, String code);
    Completable setCardBlocked(String card, boolean isBlocked);
    Completable setCardBurnBlocked(String card, boolean isBlocked);
    Completable deleteCard(String card);
    /**
     * Synchronous, keyed by phone rather than by card.
     */
    long getLastSmsRequestTime(String phone);
}
