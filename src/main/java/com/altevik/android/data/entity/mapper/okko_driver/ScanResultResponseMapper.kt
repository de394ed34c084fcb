/*
 * Converts a scanned station response into a ScanResultModel holding a service name, an address
 * and one Fuel, and back again. Reading collapses the price list to a single entry, and writing
 * rebuilds a one-element list.
 */
package com.altevik.android.data.entity.mapper.okko_driver

import com.altevik.android.data.api.models_kt.okko_driver.payment.PriceListItemResponse
import com.altevik.android.data.api.models_kt.okko_driver.payment.ScanResultResponse
import com.altevik.android.data.entity.mapper.BaseMapper
import com.altevik.android.domain.model_kt.driver_payment.Fuel
import com.altevik.android.domain.model_kt.driver_payment.ScanResultModel

class ScanResultResponseMapper :
    BaseMapper<ScanResultResponse, ScanResultModel>() {
    override fun transformFrom(entity: ScanResultResponse?): ScanResultModel? {
        return entity?.let {
            // Only the first price-list entry is used. An empty priceList maps to null.
            val response = it.priceList.firstOrNull() ?: return null
            ScanResultModel(
                serviceName = it.serviceName,
                address = it.address,
                fuel = Fuel(response.price, response.articleCode)
            )
        }
    }

    override fun transformTo(model: ScanResultModel?): ScanResultResponse? {
        return model?.let {
            ScanResultResponse(
                serviceName = it.serviceName,
                address = it.address,
                priceList = listOf(PriceListItemResponse(it.fuel.price, it.fuel.fuelName))
            )
        }
    }

}
