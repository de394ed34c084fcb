/*
 * Converts a port between PortResponse and PortDomain, filling defaults for missing values in both
 * directions: a null status becomes PortStatus.DISCONNECTED and a null ocppStatusInfo, serviceId
 * or siteId becomes an empty string. The other fields are copied unchanged.
 */
package com.altevik.android.data.entity.mapper.okko_driver

import com.altevik.android.data.entity.mapper.BaseMapper
import com.altevik.android.data.models.PortResponse
import com.altevik.android.domain.model_kt.diver_toka.PortDomain
import com.altevik.android.domain.model_kt.diver_toka.PortStatus

class PortResponseMapper : BaseMapper<PortResponse, PortDomain>() {
    /**
     * Because nulls are replaced, a response with status null and siteId null maps to a domain
     * with DISCONNECTED and an empty siteId, and mapping that back yields DISCONNECTED and empty
     * text rather than the original nulls.
     */
    override fun transformFrom(entity: PortResponse?): PortDomain? {
        return entity?.run {
            PortDomain(
                id = id,
                number = number,
                title = title,
                price = price,
                power = power,
                icon = icon,
                status = status ?: PortStatus.DISCONNECTED,
                ocppStatusInfo = ocppStatusInfo ?: "",
                canConnectWithoutPreparingStatus = canConnectWithoutPreparingStatus,
                serviceId = serviceId ?: "",
                siteId = siteId ?: ""
            )
        }
    }

    override fun transformTo(model: PortDomain?): PortResponse? {
        return model?.run {
            PortResponse(
                id = id,
                number = number,
                title = title,
                price = price,
                power = power,
                icon = icon,
                status = status ?: PortStatus.DISCONNECTED,
                ocppStatusInfo = ocppStatusInfo ?: "",
                canConnectWithoutPreparingStatus = canConnectWithoutPreparingStatus,
                serviceId = serviceId ?: "",
                siteId = siteId ?: ""
            )
        }
    }
}
