/*
 * Converts a PlayEntity into a PlayModel. Name, coupon code, image URL, coupon type and coupon
 * count are copied directly, and fuel types go to the injected fuel-type mapper.
 * PlayEntityDataMapper_Factory supplies that mapper at construction.
 */
package com.altevik.android.data.entity.mapper.okkopelka;

import com.altevik.android.data.entity.mapper.BaseMapper;
import com.altevik.android.data.entity.okkopelka.PlayEntity;
import com.altevik.android.domain.model.okkopelka.PlayModel;

import javax.inject.Inject;

public class PlayEntityDataMapper extends BaseMapper<PlayEntity, PlayModel> {
    /**
     * Fuel-type mapper received through the constructor. It is final, so every conversion by this
     * instance uses the same one.
     */
    private final OkkopelkaFuelTypeEntityDataMapper okkopelkaFuelTypeEntityDataMapper;

    @Inject
    public PlayEntityDataMapper(OkkopelkaFuelTypeEntityDataMapper okkopelkaFuelTypeEntityDataMapper) {
        this.okkopelkaFuelTypeEntityDataMapper = okkopelkaFuelTypeEntityDataMapper;
    }

    @Override
    public PlayEntity transformTo(PlayModel value) {
        return null;
    }

    @Override
    public PlayModel transformFrom(PlayEntity value) {
        if (value != null) {
            PlayModel playModel = new PlayModel();
            playModel.setName(value.getName());
            playModel.setCouponCode(value.getCouponCode());
            playModel.setImgUrl(value.getImgUrl());
            playModel.setCouponType(value.getCouponType());
            playModel.setNumberCoupons(value.getNumberCoupons());
            // Fuel types are converted only when present. Otherwise setFuelTypes is never called
            // and the model keeps whatever default PlayModel gives that field.
            if (value.getFuelTypes() != null)
                playModel.setFuelTypes(okkopelkaFuelTypeEntityDataMapper.transformFrom(value.getFuelTypes()));
            return playModel;
        } else return null;
    }
}
