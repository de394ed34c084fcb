/*
 * Declares fuel-type access as RxJava Singles of FuelTypeModel lists, plus a plain long
 * last-update time for fuel prices.
 */
package com.altevik.android.domain.repository;

import com.altevik.android.domain.model.offer.FuelTypeModel;

import io.reactivex.Single;

import java.util.List;

public interface FuelTypesRepository {
    long getLastUpdateFuelPricesTime();

    Single<List<FuelTypeModel>> getFuelTypes();

    Single<List<FuelTypeModel>> loadAndSaveFuelTypes(String categoryName);
}
