/*
 * Converts the energy, amount, duration, voltage, percentage, currentStrength and power values
 * between AdditionalInfoResponse and AdditionalInfoDomain in both directions. Each direction
 * copies the same seven fields by name with no conversion, so the two methods mirror each other
 * and a value survives a round trip unchanged.
 */
package com.altevik.android.data.entity.mapper.okko_driver

import com.altevik.android.data.api.models_kt.okko_driver.toka.invoice.AdditionalInfoResponse
import com.altevik.android.data.entity.mapper.BaseMapper
import com.altevik.android.domain.model_kt.diver_toka.AdditionalInfoDomain

class AdditionalInfoResponseMapper : BaseMapper<AdditionalInfoResponse, AdditionalInfoDomain>() {
    /**
     * A null entity yields null through the safe call, and run exposes the entity's properties
     * unqualified for the constructor.
     */
    override fun transformFrom(entity: AdditionalInfoResponse?): AdditionalInfoDomain? {
        return entity?.run {
            AdditionalInfoDomain(
                energy = energy,
                amount = amount,
                duration = duration,
                voltage = voltage,
                percentage = percentage,
                currentStrength = currentStrength,
                power = power
            )
        }
    }

    override fun transformTo(model: AdditionalInfoDomain?): AdditionalInfoResponse? {
        return model?.run {
            AdditionalInfoResponse(
                energy = energy,
                amount = amount,
                duration = duration,
                voltage = voltage,
                percentage = percentage,
                currentStrength = currentStrength,
                power = power
            )
        }
    }
}
