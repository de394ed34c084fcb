/*
 * Manages related cards by pairing server calls with a local database copy that the rest of the
 * app reads. Loads replace the local set with the server list and then read back from the
 * database, so callers always receive what was stored. Changes go to the server first and are
 * applied locally only after the server call completes. Adding a card checks the local copy,
 * refreshes it from the server and checks again before sending the add request, then records the
 * request time in shared preferences.
 */
package com.altevik.android.data.repository;

import android.annotation.SuppressLint;

import com.altevik.android.common.prefs.SharedPrefsDataManager;
import com.altevik.android.data.api.source.FishkaCardApiDataSource;
import com.altevik.android.data.db.source.RelatedFishkaCardDbDataSource;
import com.altevik.android.data.entity.RelatedFishkaCardEntity;
import com.altevik.android.data.entity.mapper.RelatedFishkaCardEntityDataMapper;
import com.altevik.android.data.exception.ApiException;
import com.altevik.android.data.repository.base.BaseDataRepository;
import com.altevik.android.domain.model.RelatedFishkaCardModel;
import com.altevik.android.domain.repository.RelatedFishkaCardsRepository;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleSource;

import java.util.List;

/**
 * mapper, apiDataSource, dbDataSource and sharedPrefsManager used below come from
 * BaseDataRepository through the super constructor.
 */
public class RelatedFishkaCardsRepositoryImpl extends BaseDataRepository<RelatedFishkaCardEntity, RelatedFishkaCardModel, RelatedFishkaCardDbDataSource, FishkaCardApiDataSource> implements RelatedFishkaCardsRepository {

    public RelatedFishkaCardsRepositoryImpl(RelatedFishkaCardEntityDataMapper mapper, FishkaCardApiDataSource apiDataSource, RelatedFishkaCardDbDataSource dbDataSource, SharedPrefsDataManager sharedPrefsManager) {
        super(mapper, apiDataSource, dbDataSource, sharedPrefsManager);
    }

    @Override
    @SuppressLint("CheckResult")
    public Single<List<RelatedFishkaCardModel>> loadCards() {
        return apiDataSource.getRelatedFishkaCards()
                .flatMap(this::saveLoadedCards);
    }

    /**
     * Blocks the calling thread until the database write finishes; blockingGet yields the write's
     * error or null on success, so a failed save becomes the Single's error instead of returning
     * stale rows.
     */
    private SingleSource<List<RelatedFishkaCardModel>> saveLoadedCards(List<RelatedFishkaCardEntity> list) throws Exception {
        Throwable saveError = dbDataSource.saveAndRemoveOther(list).blockingGet();
        if (saveError != null) {
            return Single.error(saveError);
        }
        return getCards();
    }

    @Override
    public Single<List<RelatedFishkaCardModel>> getCards() {
        // Reads the stored rows and converts the whole list to domain models with the mapper.
        return dbDataSource.getAll()
                .map(mapper::transformFrom);
    }

    @Override
    public Single<Boolean> addCard(String id) {
        // First check runs on the local copy only; addCardFromRelated performs the refreshed
        // check.
        return dbDataSource.hasCard(id).flatMap(hasCard -> addCardFromRelated(id, hasCard));
    }

    /**
     * Second gate after the refresh, so a card that the server now lists as related is rejected
     * before the add request is sent.
     */
    private SingleSource<Boolean> addCardOnline(String id, Boolean hasCard) throws Exception {
        if (hasCard) {
            return Single.error(getCardIsAlreadyAddedException());
        }
        return apiDataSource.addCard(id).doOnSuccess(success -> saveSmsRequestTime(id, success));
    }

    /**
     * Example: a card missing locally but present on the server is caught after the refresh and
     * fails with the already-added error instead of being added twice.
     */
    private SingleSource<Boolean> addCardFromRelated(String id, Boolean hasCard) throws Exception {
        if (hasCard) {
            return Single.error(getCardIsAlreadyAddedException());
        }
        // Refresh the related cards from the server and check again before adding
        return apiDataSource.getRelatedFishkaCards()
                .flatMapCompletable(dbDataSource::saveAndRemoveOther)
                .andThen(dbDataSource.hasCard(id))
                .flatMap(refreshedHasCard -> addCardOnline(id, refreshedHasCard));
    }

    /**
     * Records the time only when the server reported success; the stored value is the current time
     * plus 1000 milliseconds.
     */
    private void saveSmsRequestTime(String id, Boolean success) throws Exception {
        if (success) {
            sharedPrefsManager.setLastSmsRequestTime(id, System.currentTimeMillis() + 1000);
        }
    }

    /**
     * Builds the error returned for a card that is already present, carrying the code
     * CARD_IS_ADDED.
     */
    private ApiException getCardIsAlreadyAddedException() {
        ApiException exception = new ApiException("addRelatedCard", "Карточка уже добавлена", -1, "CARD_IS_ADDED", true, "");
        exception.setCrashlyticStackTrace();
        return exception;
    }

    @Override
    public Completable deleteCard(String id) {
        // andThen starts the local delete only after the server delete completes, so a server
        // failure leaves the local row in place.
        return apiDataSource
                .deleteCard(id)
                .andThen(dbDataSource.deleteCard(id));
    }

    @Override
    public Completable setCardBlocked(String cardId, boolean blocked) {
        // Same server-then-database order, keeping the local flag unchanged if the server rejects
        // the change.
        return apiDataSource.setCardBlocked(cardId, blocked)
                .andThen(dbDataSource.setCardBlocked(cardId, blocked));
    }

    @Override
    public Completable setCardBurnBlocked(String cardId, boolean burnBlocked) {
        return apiDataSource.setCardBurnBlocked(cardId, burnBlocked)
                .andThen(dbDataSource.setCardBurnBlocked(cardId, burnBlocked));
    }

    @Override
    public Completable confirmCard(String id, String code) {
        // Server only; nothing is written locally on confirmation.
        return apiDataSource.confirmCard(id, code);
    }


    @Override
    public long getLastSmsRequestTime(String id) {
        return sharedPrefsManager.getLastSmsRequestTime(id);
    }

    @Override
    public Observable<List<RelatedFishkaCardModel>> subscribeOnCards() {
        // Emits the mapped list each time the underlying database observable emits.
        return dbDataSource.getListOfObservable()
                .map(mapper::transformFrom);
    }
}
