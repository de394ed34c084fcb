/*
 * Maps a related Fishka card entity onto a new model. It copies the number, card type, position
 * and the three flags for blocked, burn enabled and deposit burn disabled.
 */
package com.altevik.android.data.entity.mapper;

import com.altevik.android.data.entity.RelatedFishkaCardEntity;
import com.altevik.android.domain.model.RelatedFishkaCardModel;

public class RelatedFishkaCardEntityDataMapper extends BaseMapper<RelatedFishkaCardEntity, RelatedFishkaCardModel> {
    @Override
    public RelatedFishkaCardEntity transformTo(RelatedFishkaCardModel item) {
        return null;
    }

    @Override
    public RelatedFishkaCardModel transformFrom(RelatedFishkaCardEntity item) {
        // Anything other than a non-null entity falls through to the final return, so null input
        // gives a null model rather than an exception.
        if (item != null) {
            RelatedFishkaCardModel model = new RelatedFishkaCardModel();
            model.setNumber(item.getNumber());
            model.setCardType(item.getCardType());
            // The boolean flags are read through is-getters and passed on unchanged.
            model.setBlocked(item.isBlocked());
            model.setBurnEnabled(item.isBurnEnabled());
            model.setDepositBurnDisabled(item.isDepositBurnDisabled());
            model.setPosition(item.getPosition());
            return model;
        }

        return null;
    }
}
