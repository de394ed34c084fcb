/*
 * Gives the fuel types to the domain layer as models, either read from the local database or
 * fetched from the API and stored first. Both paths end in mapAndFilter, so the same mapping and
 * A100 feature-flag filter apply whichever source supplied the entities. The database keeps the
 * unfiltered entities, and the filter is applied each time they are read.
 */
package com.altevik.android.data.repository

import com.altevik.android.common.models.FuelTypes
import com.altevik.android.common.prefs.SharedPrefsDataManager
import com.altevik.android.data.api.source.FuelTypesApiDataSource
import com.altevik.android.data.db.source.FuelTypesDbDataSource
import com.altevik.android.data.entity.mapper.offer.fuel.FuelTypeEntityDataMapper
import com.altevik.android.data.entity.offer.FuelTypeEntity
import com.altevik.android.data.repository.base.BaseDataRepository
import com.altevik.android.domain.model.offer.FuelTypeModel
import com.altevik.android.domain.repository.FuelTypesRepository
import io.reactivex.Single

class FuelTypesRepositoryImpl(
        apiDataSource: FuelTypesApiDataSource,
        dbDataSource: FuelTypesDbDataSource,
        sharedPrefsDataManager: SharedPrefsDataManager,
        mapper: FuelTypeEntityDataMapper) : BaseDataRepository<FuelTypeEntity, FuelTypeModel, FuelTypesDbDataSource, FuelTypesApiDataSource>
(mapper, apiDataSource, dbDataSource, sharedPrefsDataManager), FuelTypesRepository {

    // Drops the A100 fuel type unless the feature flag enables it
    private fun checkFilterPulls100(fuelTypes: List<FuelTypeModel>): List<FuelTypeModel> {
        // The flag is read on every call, so a flag change takes effect on the next read without
        // fetching again.
        val supportA100 = sharedPrefsManager.getFeature("supportA100")
        if (supportA100) {
            return fuelTypes
        }
        // Builds a new list and leaves the input untouched, e.g. [A95, PULLS_A_100, DIESEL] with
        // the flag off gives [A95, DIESEL].
        val res = ArrayList<FuelTypeModel>()
        for (p in fuelTypes) {
            if (p.type != FuelTypes.PULLS_A_100) {
                res.add(p)
            }
        }
        return res
    }

    private fun mapAndFilter(fuelEntities: List<FuelTypeEntity>): List<FuelTypeModel> {
        // A null result from the mapper becomes an empty list, and null elements are dropped
        // before filtering.
        return checkFilterPulls100((mapper.transformFrom(fuelEntities) ?: listOf()).filterNotNull())
    }

    override fun getFuelTypes(): Single<List<FuelTypeModel>> {
        // Reads only the local cache and never calls the API.
        return dbDataSource.all
                .map(::mapAndFilter)
    }

    override fun getLastUpdateFuelPricesTime(): Long {
        return sharedPrefsManager.getLastUpdateFuelPricesTime()
    }

    override fun loadAndSaveFuelTypes(fishkaCardNumber: String): Single<List<FuelTypeModel>> {
        return apiDataSource.getFuelTypes(fishkaCardNumber)
                .map { fuelEntities ->
                    dbDataSource.saveAndRemoveOther(ArrayList<FuelTypeEntity?>(fuelEntities!!)).blockingAwait()
                    // The timestamp is written only after the blocking save returns, so a failed
                    // save errors the Single and leaves the old time in place.
                    sharedPrefsManager.setLastUpdateFuelPricesTime(System.currentTimeMillis())
                    // The result is built from the API entities just received and not read back
                    // from the database.
                    mapAndFilter(fuelEntities)
                }
    }

}
