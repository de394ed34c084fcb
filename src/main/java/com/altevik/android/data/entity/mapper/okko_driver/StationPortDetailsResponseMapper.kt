/*
 * Copies a station port record between its API response and domain forms, field by field under the
 * same names, with no conversion of any value. Both directions share one shape. A null input
 * short-circuits through the safe call and returns null. Otherwise a new object of the other type
 * is built from all nine fields.
 */
package com.altevik.android.data.entity.mapper.okko_driver

import com.altevik.android.data.api.models_kt.okko_driver.toka.invoice.StationPortDetailsResponse
import com.altevik.android.data.entity.mapper.BaseMapper
import com.altevik.android.domain.model_kt.diver_toka.StationPortDetailsDomain

class StationPortDetailsResponseMapper :
    BaseMapper<StationPortDetailsResponse, StationPortDetailsDomain>() {
    override fun transformFrom(entity: StationPortDetailsResponse?): StationPortDetailsDomain? {
        return entity?.let {
            // Named arguments keep the mapping correct if constructor parameter order changes; any
            // field added to either class must be added in both directions here.
            StationPortDetailsDomain(
                stationId = it.stationId,
                portId = it.portId,
                title = it.title,
                address = it.address,
                portNumber = it.portNumber,
                portIcon = it.portIcon,
                portTitle = it.portTitle,
                price = it.price,
                portPower = it.portPower,
            )
        }
    }

    override fun transformTo(model: StationPortDetailsDomain?): StationPortDetailsResponse? {
        return model?.let {
            StationPortDetailsResponse(
                stationId = it.stationId,
                portId = it.portId,
                title = it.title,
                address = it.address,
                portNumber = it.portNumber,
                portIcon = it.portIcon,
                portTitle = it.portTitle,
                price = it.price,
                portPower = it.portPower,
            )
        }
    }
}
