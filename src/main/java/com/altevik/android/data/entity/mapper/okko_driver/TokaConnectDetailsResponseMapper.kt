/*
 * Maps Toka connect details, made up of a price list, a service name and an address, between
 * response and domain forms. The price list is handed to the injected
 * TokaPriceListItemResponseMapper, and the two text fields are copied directly.
 */
package com.altevik.android.data.entity.mapper.okko_driver

import com.altevik.android.data.api.models_kt.okko_driver.toka.connect.TokaConnectDetailsResponse
import com.altevik.android.data.entity.mapper.BaseMapper
import com.altevik.android.domain.model_kt.diver_toka.TokaConnectDetailsDomain

class TokaConnectDetailsResponseMapper(private val tokaPriceListItemResponseMapper: TokaPriceListItemResponseMapper) :
    BaseMapper<TokaConnectDetailsResponse, TokaConnectDetailsDomain>(){
    override fun transformFrom(entity: TokaConnectDetailsResponse?): TokaConnectDetailsDomain? {
        return entity?.let {
            TokaConnectDetailsDomain(
                priceList = tokaPriceListItemResponseMapper.transformFrom(it.priceList),
                serviceName = it.serviceName,
                address = it.address
            )
        }
    }

    override fun transformTo(model: TokaConnectDetailsDomain?): TokaConnectDetailsResponse? {
        return model?.let {
            TokaConnectDetailsResponse(
                priceList = tokaPriceListItemResponseMapper.transformTo(it.priceList),
                serviceName = it.serviceName,
                address = it.address
            )
        }
    }
}
