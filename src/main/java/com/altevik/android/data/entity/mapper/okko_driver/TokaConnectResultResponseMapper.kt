/*
 * Converts a Toka connect result, a token plus scan details, between response and domain forms.
 * The details are nested through TokaConnectDetailsResponseMapper, which in turn uses the
 * price-list item mapper.
 */
package com.altevik.android.data.entity.mapper.okko_driver

import com.altevik.android.data.api.models_kt.okko_driver.toka.connect.TokaConnectResultResponse
import com.altevik.android.data.entity.mapper.BaseMapper
import com.altevik.android.domain.model_kt.diver_toka.TokaConnectResultDomain

class TokaConnectResultResponseMapper(private val tokaConnectDetailsResponseMapper: TokaConnectDetailsResponseMapper) :
    BaseMapper<TokaConnectResultResponse, TokaConnectResultDomain>() {
    override fun transformFrom(entity: TokaConnectResultResponse?): TokaConnectResultDomain? {
        return entity?.let {
            // This return exits transformFrom directly from inside let; the result matches what
            // let would yield, and a null entity still returns null.
            return TokaConnectResultDomain(
                scanDetails = tokaConnectDetailsResponseMapper.transformFrom(it.scanDetails),
                token = it.token
            )
        }
    }

    override fun transformTo(model: TokaConnectResultDomain?): TokaConnectResultResponse? {
        return model?.let {
            return TokaConnectResultResponse(
                scanDetails = tokaConnectDetailsResponseMapper.transformTo(it.scanDetails),
                token = it.token
            )
        }
    }
}
