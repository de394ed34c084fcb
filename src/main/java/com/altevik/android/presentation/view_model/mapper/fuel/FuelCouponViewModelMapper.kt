/*
 * Maps a fuel coupon domain model into a FuelCouponViewModel that is built with its no-argument
 * constructor and then filled property by property; a null model gives null.
 */
package com.altevik.android.presentation.view_model.mapper.fuel

import com.altevik.android.domain.model.FuelCouponModel
import com.altevik.android.presentation.view_model.fuel.FuelCouponViewModel
import com.altevik.android.presentation.view_model.mapper.BasePresentationMapper

class FuelCouponViewModelMapper : BasePresentationMapper<FuelCouponModel, FuelCouponViewModel>() {

    override fun transformFrom(model: FuelCouponModel?): FuelCouponViewModel? {
        return model?.let {
            FuelCouponViewModel().apply {
                id = model.id
                type = model.type
                expireDate = model.expireDate
                volume = model.volume
                // The domain flag backlightAroundBlock is stored under the view model's
                // isBacklightAroundBlock property.
                isBacklightAroundBlock = model.backlightAroundBlock
            }
        }
    }
}
