/*
 * Converts an OkkopelkaFuelTypeEntity into an OkkopelkaFuelTypeModel by copying its type and code.
 * PlayEntityDataMapper and SubPrizeEntityDataMapper receive this mapper by injection to convert
 * their fuel-type fields.
 */
package com.altevik.android.data.entity.mapper.okkopelka;

import com.altevik.android.data.entity.mapper.BaseMapper;
import com.altevik.android.data.entity.okkopelka.OkkopelkaFuelTypeEntity;
import com.altevik.android.domain.model.okkopelka.OkkopelkaFuelTypeModel;

import javax.inject.Inject;

public class OkkopelkaFuelTypeEntityDataMapper extends BaseMapper<OkkopelkaFuelTypeEntity, OkkopelkaFuelTypeModel> {
    @Inject
    public OkkopelkaFuelTypeEntityDataMapper() {
    }

    @Override
    public OkkopelkaFuelTypeEntity transformTo(OkkopelkaFuelTypeModel value) {
        return null;
    }

    @Override
    public OkkopelkaFuelTypeModel transformFrom(OkkopelkaFuelTypeEntity value) {
        // Null input maps to null, so a missing entity never produces a model with empty type and
        // code.
        if (value != null) {
            OkkopelkaFuelTypeModel model = new OkkopelkaFuelTypeModel();
            model.setType(value.getType());
            model.setCode(value.getCode());
            return model;
        } else return null;
    }
}
