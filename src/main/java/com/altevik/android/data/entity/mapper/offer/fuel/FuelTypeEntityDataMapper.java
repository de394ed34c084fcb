/*
 * Converts a FuelTypeEntity into a FuelTypeModel by copying its fields one to one.
 */
package com.altevik.android.data.entity.mapper.offer.fuel;

import com.altevik.android.data.entity.mapper.BaseMapper;
import com.altevik.android.data.entity.offer.FuelTypeEntity;
import com.altevik.android.domain.model.offer.FuelTypeModel;

/**
 * Маппер, преобразующий сущность-дто в модель, видимую представлением
 */
public class FuelTypeEntityDataMapper extends BaseMapper<FuelTypeEntity, FuelTypeModel> {
    @Override
    public FuelTypeEntity transformTo(FuelTypeModel model) {
        return null;
    }

    @Override
    public FuelTypeModel transformFrom(FuelTypeEntity entity) {
        if (entity != null) {
            FuelTypeModel model = new FuelTypeModel();
            model.setName(entity.getName());
            model.setPrice(entity.getPrice());
            model.setType(entity.getType());
            model.setDiscount(entity.getDiscount());
            model.setPromoDiscount(entity.getPromoDiscount());
            model.setPromoDiscountLimit(entity.getPromoDiscountLimit());
            return model;
        }
        return null;
    }
}
