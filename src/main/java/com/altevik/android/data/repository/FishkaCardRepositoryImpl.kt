/*
 * Provides the Fishka card as a domain model, either from the local database or from the API. The
 * database gives a one-off read or a live stream, while loadCard also stores the fetched card and
 * records the time. All three paths turn a null mapper result into an IllegalArgumentException, so
 * consumers never receive a null model.
 */
package com.altevik.android.data.repository

import com.altevik.android.common.prefs.SharedPrefsDataManager
import com.altevik.android.data.api.source.FishkaCardApiDataSource
import com.altevik.android.data.db.source.FishkaCardDbDataSource
import com.altevik.android.data.entity.FishkaCardEntity
import com.altevik.android.data.entity.mapper.FishkaCardEntityDataMapper
import com.altevik.android.data.repository.base.BaseDataRepository
import com.altevik.android.domain.model.FishkaCardModel
import com.altevik.android.domain.repository.FishkaCardRepository

import io.reactivex.Observable
import io.reactivex.Single

/**
 * Each nullable argument passes through requireNotNull before the base class gets it, so a missing
 * dependency fails construction with IllegalArgumentException.
 */
class FishkaCardRepositoryImpl(mapper: FishkaCardEntityDataMapper?,
                               apiDataSource: FishkaCardApiDataSource?,
                               dbDataSource: FishkaCardDbDataSource?,
                               sharedPrefsDataManager: SharedPrefsDataManager?)
    : BaseDataRepository<FishkaCardEntity, FishkaCardModel, FishkaCardDbDataSource, FishkaCardApiDataSource>(
        requireNotNull(mapper), requireNotNull(apiDataSource), requireNotNull(dbDataSource),
        requireNotNull(sharedPrefsDataManager)),
        FishkaCardRepository {

    /**
     * A mapping failure ends the whole stream with an error, so that subscriber gets no later card
     * updates.
     */
    override fun subscribeOnCard(): Observable<FishkaCardModel> =
            dbDataSource.firstElementObservable
                    .map { fishkaCardEntity ->
                        mapper.transformFrom(fishkaCardEntity)
                                ?: throw IllegalArgumentException("FishkaCardModel is null")
                    }

    override fun getCard(): Single<FishkaCardModel> {
        return dbDataSource.fishkaCard
                .map { fishkaCardEntity ->
                    mapper.transformFrom(fishkaCardEntity)
                            ?: throw IllegalArgumentException("FishkaCardModel is null")
                }
    }

    override fun loadCard(): Single<FishkaCardModel> {
        return apiDataSource.getFishkaCard()
                .map { entity ->
                    dbDataSource.saveAndRemoveOther(entity).blockingAwait()
                    // Stored in whole seconds: 5_999 ms becomes 5. It is set only after the save
                    // completes but before mapping, so a null mapping still leaves the timestamp
                    // updated.
                    sharedPrefsManager.setFishkaCardLastUpdatedTime(System.currentTimeMillis() / 1000)
                    mapper.transformFrom(entity) ?: throw IllegalArgumentException("FishkaCardModel is null")
                }
    }
}
