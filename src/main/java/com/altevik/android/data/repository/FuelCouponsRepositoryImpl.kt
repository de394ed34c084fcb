/*
 * Keeps fuel coupons in the local database, refreshed from the profile API, and serves them as
 * domain models. The mapper, data sources and prefs manager come from BaseDataRepository.
 * loadAndSaveCoupons is the only method here that writes the table or sets the loaded flag; the
 * others only read.
 */
package com.altevik.android.data.repository

import com.altevik.android.common.prefs.SharedPrefsDataManager
import com.altevik.android.data.api.source.ProfileApiDataSource
import com.altevik.android.data.db.source.FuelCouponDbDataSource
import com.altevik.android.data.entity.FuelCouponEntity
import com.altevik.android.data.entity.mapper.FuelCouponEntityDataMapper
import com.altevik.android.data.repository.base.BaseDataRepository
import com.altevik.android.domain.model.FuelCouponModel
import com.altevik.android.domain.repository.FuelCouponsRepository
import io.reactivex.Observable
import io.reactivex.Single

/**
 * Дефолтная реализация интерфейса репозитория купонов
 */
class FuelCouponsRepositoryImpl(
    apiDataSource: ProfileApiDataSource,
    dbDataSource: FuelCouponDbDataSource,
    sharedPrefsDataManager: SharedPrefsDataManager,
    mapper: FuelCouponEntityDataMapper
) :
    BaseDataRepository<FuelCouponEntity, FuelCouponModel, FuelCouponDbDataSource, ProfileApiDataSource>(mapper, apiDataSource, dbDataSource, sharedPrefsDataManager),
    FuelCouponsRepository {

    override fun loadAndSaveCoupons(): Single<List<FuelCouponModel>> =
            apiDataSource.getFuelCouponsV1().map {
                // The fetched list replaces the stored coupons, and blockingAwait waits for that
                // write on the Single's thread. The flag is set and models are emitted only after
                // the save succeeds; a failed save errors the Single.
                dbDataSource.saveAndRemoveOther(ArrayList<FuelCouponEntity?>(it)).blockingAwait()
                sharedPrefsManager.setCouponsLoaded()
                mapper.transformFrom(it)
            }

    override fun getCoupons(): Single<List<FuelCouponModel>> =
            dbDataSource.all.map { mapper.transformFrom(it) }

    override fun subscribeOnCoupons(): Observable<List<FuelCouponModel>> =
            dbDataSource.listOfObservable.map { mapper.transformFrom(it) }

    override fun isCouponsLoadedAtLeastOneTime(): Boolean =
            sharedPrefsManager.isCouponsLoadedAtLeastOneTime()
}
