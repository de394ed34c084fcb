/*
 * Builds a personal fuel limit model from its entity. The model has a header of title and info
 * text plus one balance model per fuel type limit. The balance list is always a fresh list, empty
 * when the entity has none. The entity and its text block must be non-null.
 */
package com.altevik.android.data.entity.mapper;

import com.altevik.android.data.entity.fuel_limit.FuelLimitBalanceEntity;
import com.altevik.android.data.entity.fuel_limit.FuelPersonalLimitEntity;
import com.altevik.android.domain.model.fuel_limit.FuelLimitBalanceModel;
import com.altevik.android.domain.model.fuel_limit.FuelPersonalLimitModel;
import com.altevik.android.domain.model.fuel_limit.TextFuelLimitBalanceModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FuelLimitEntityDataMapper extends BaseMapper<FuelPersonalLimitEntity, FuelPersonalLimitModel> {
    @Inject
    public FuelLimitEntityDataMapper() {
    }

    @Override
    public FuelPersonalLimitEntity transformTo(FuelPersonalLimitModel fuelPersonalLimitModel) {
        return null;
    }

    @Override
    public FuelPersonalLimitModel transformFrom(FuelPersonalLimitEntity fuelPersonalLimitEntity) {
        // A new list is made for each call, so the model shares no list with the entity.
        List<FuelLimitBalanceModel> fuelLimitBalanceModels = new ArrayList<>();
        // A missing balance list is treated like an empty one, so the model's list is never null.
        if(fuelPersonalLimitEntity.getFuelLimitBalances() != null) {
            // Entries are mapped in the entity's order, each keeping its fuel type and limit.
            // Duplicate fuel types are kept as they are.
            for (FuelLimitBalanceEntity fuelLimitBalanceEntity : fuelPersonalLimitEntity.getFuelLimitBalances()) {
                fuelLimitBalanceModels.add(new FuelLimitBalanceModel(
                        fuelLimitBalanceEntity.getFuelType(),
                        fuelLimitBalanceEntity.getLimit()
                ));
            }
        }

        // Unlike the balance list, the text block has no null check; if it is null, getTitle
        // throws NullPointerException.
        return new FuelPersonalLimitModel(
                new TextFuelLimitBalanceModel(
                        fuelPersonalLimitEntity.getTextFuelLimitBalance().getTitle(),
                        fuelPersonalLimitEntity.getTextFuelLimitBalance().getInfoText()
                ),
                fuelLimitBalanceModels
        );
    }
}
