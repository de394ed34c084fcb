/*
 * Fetches the fuel types for a card through the fuel coupon service and strips null entries, so
 * subscribers receive a list whose elements are all non-null.
 */
package com.altevik.android.data.api.source

import com.altevik.android.data.api.service.FuelCouponsPaymentService
import com.altevik.android.data.api.source.base.FishkaApiDataSource
import com.altevik.android.data.entity.offer.FuelTypeEntity
import io.reactivex.Single

class FuelTypesApiDataSource(service: FuelCouponsPaymentService) :
    FishkaApiDataSource<FuelCouponsPaymentService>(service) {

    fun getFuelTypes(cardNo: String): Single<List<FuelTypeEntity>> {
        return service.getFuelTypes(cardNo)
            .map(List<FuelTypeEntity?>::filterNotNull)
    }
}
