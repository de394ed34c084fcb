/*
 * Converts loyalty card data between the data-layer entity and the domain model. Balances are in
 * hundredths in the entity and in whole units in the model: transformFrom divides by 100 and
 * transformTo multiplies by 100. Both directions return null for null input.
 */
package com.altevik.android.data.entity.mapper;

import com.altevik.android.data.entity.FishkaCardEntity;
import com.altevik.android.domain.model.FishkaCardModel;

import javax.inject.Inject;

public class FishkaCardEntityDataMapper extends BaseMapper<FishkaCardEntity, FishkaCardModel> {
    @Inject
    public FishkaCardEntityDataMapper() {
    }

    @Override
    public FishkaCardModel transformFrom(FishkaCardEntity fishkaCardEntity) {
        if (fishkaCardEntity != null) {
            FishkaCardModel fishkaCardModel = new FishkaCardModel();
            fishkaCardModel.setId(fishkaCardEntity.getId());
            fishkaCardModel.setNumber(fishkaCardEntity.getNumber());
            // The payments send it as the card's fishka_id.
            fishkaCardModel.setKeypay(fishkaCardEntity.getId());
            // The int cast binds to the getter result before the division, so any fraction is
            // dropped first. Dividing by a float literal then keeps the cents: 12345 becomes
            // 123.45f.
            fishkaCardModel.setBalance((int) fishkaCardEntity.getBalance() / 100f);
            fishkaCardModel.setBalancePending((int) fishkaCardEntity.getBalancePending() / 100f);
            return fishkaCardModel;
        }
        return null;
    }

    @Override
    public FishkaCardEntity transformTo(FishkaCardModel model) {
        if (model != null) {
            // No keypay is written back here; transformFrom always derives it from the id.
            FishkaCardEntity fishkaCardEntity = new FishkaCardEntity();
            fishkaCardEntity.setId(model.getId());
            fishkaCardEntity.setNumber(model.getNumber());
            // Model units go back to hundredths: 123.45 becomes about 12345.
            fishkaCardEntity.setBalance(model.getBalance() * 100f);
            fishkaCardEntity.setBalancePending(model.getBalancePending() * 100f);
            return fishkaCardEntity;
        }
        return null;
    }
}
