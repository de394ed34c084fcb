/*
 * Maps a personal discount entity to an AdditionalFuelDiscountModel in one direction only.
 */
package com.altevik.android.data.entity.mapper.offer.fuel

import com.altevik.android.data.entity.mapper.BaseMapper
import com.altevik.android.data.entity.offer.fuel.PersonalDiscountEntity
import com.altevik.android.domain.model.offer.fuel.AdditionalFuelDiscountModel

class AdditionalFuelDiscountDataMapper: BaseMapper<PersonalDiscountEntity, AdditionalFuelDiscountModel>() {

    // ---------------------------Override-Methods----------------------------

    override fun transformTo(from: AdditionalFuelDiscountModel?): PersonalDiscountEntity? {
        // Returns null for any model, so this mapper never builds entities.
        return null
    }

    override fun transformFrom(from: PersonalDiscountEntity?): AdditionalFuelDiscountModel? {
        // A non-null entity gives a default-constructed model without reading any entity field; a
        // null entity gives null.
        return from?.let {
            AdditionalFuelDiscountModel()
        }
    }
}
