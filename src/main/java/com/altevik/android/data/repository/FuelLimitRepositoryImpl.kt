/*
 * Fetches the user's personal fuel limits from the profile API and maps them to a domain model,
 * using BaseDataRepository for its mapper and data sources.
 */
package com.altevik.android.data.repository

import com.altevik.android.common.prefs.SharedPrefsDataManager
import com.altevik.android.data.api.source.ProfileApiDataSource
import com.altevik.android.data.db.source.FuelLimitDbDataSource
import com.altevik.android.data.entity.fuel_limit.FuelPersonalLimitEntity
import com.altevik.android.data.entity.mapper.FuelLimitEntityDataMapper
import com.altevik.android.data.repository.base.BaseDataRepository
import com.altevik.android.domain.model.fuel_limit.FuelPersonalLimitModel
import com.altevik.android.domain.repository.FuelLimitRepository
import io.reactivex.Single

/**
 * Дефолтная реализация интерфейса репозитория
 */
class FuelLimitRepositoryImpl(
        mapper: FuelLimitEntityDataMapper,
        profileApiDataSource: ProfileApiDataSource,
        dbDataSource: FuelLimitDbDataSource,
        sharedPrefsManager: SharedPrefsDataManager)
    : BaseDataRepository<FuelPersonalLimitEntity, FuelPersonalLimitModel, FuelLimitDbDataSource, ProfileApiDataSource>(
        mapper, profileApiDataSource, dbDataSource, sharedPrefsManager),
        FuelLimitRepository {

    /**
     * Goes to the API on every call. The FuelLimitDbDataSource given to the base class is neither
     * read nor written here, so no result is stored between calls.
     */
    override fun getFuelPersonalLimits(): Single<FuelPersonalLimitModel> {
        return this.apiDataSource.getFuelPersonalLimits().map { mapper.transformFrom(it) }
    }
}
