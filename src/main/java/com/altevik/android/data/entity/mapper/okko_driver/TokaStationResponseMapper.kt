/*
 * Maps a Toka station, with its id, title, address and ports, between response and domain forms.
 * The ports are converted by the injected PortResponseMapper in the matching direction, and the
 * other fields are copied.
 */
package com.altevik.android.data.entity.mapper.okko_driver

import com.altevik.android.data.entity.mapper.BaseMapper
import com.altevik.android.data.models.TokaStationResponse
import com.altevik.android.domain.model_kt.diver_toka.TokaStationDomain

class TokaStationResponseMapper(private val portResponseMapper: PortResponseMapper) :
    BaseMapper<TokaStationResponse, TokaStationDomain>() {
    override fun transformFrom(entity: TokaStationResponse?): TokaStationDomain? {
        return entity?.let {
            TokaStationDomain(
                id = it.id,
                title = it.title,
                address = it.address,
                ports = portResponseMapper.transformFrom(it.ports)
            )
        }
    }

    override fun transformTo(model: TokaStationDomain?): TokaStationResponse? {
        return model?.let {
            TokaStationResponse(
                id = it.id,
                title = it.title,
                address = it.address,
                ports = portResponseMapper.transformTo(it.ports)
            )
        }
    }
}
