/*
 * Converts targets in both directions between entity and model. It copies the fields unchanged
 * except price, which is scaled by 100 each way.
 */
package com.altevik.android.data.entity.mapper;

import com.altevik.android.data.entity.TargetEntity;
import com.altevik.android.domain.model.TargetModel;

public class TargetEntityDataMapper extends BaseMapper<TargetEntity, TargetModel> {
    @Override
    public TargetModel transformFrom(TargetEntity item) {
        if (item != null) {
            TargetModel target = new TargetModel();
            target.setId(item.getId());
            target.setName(item.getName());
            target.setLogo(item.getLogo());
            // The F literal makes the division floating-point. A stored 1999 becomes 19.99 rather
            // than the integer 19.
            target.setPrice(item.getPrice() / 100.0F);
            target.setDescription(item.getDescription());
            target.setDeliveryType(item.getDeliveryType());
            return target;
        } else {
            return null;
        }
    }

    @Override
    public TargetEntity transformTo(TargetModel item) {
        // As in transformFrom, a null argument returns null.
        if (item != null) {
            TargetEntity target = new TargetEntity();
            target.setDeliveryType(item.getDeliveryType());
            target.setDescription(item.getDescription());
            target.setId(item.getId());
            target.setLogo(item.getLogo());
            target.setName(item.getName());
            // This reverses the division in transformFrom: a model price of 19.99 becomes about
            // 1999. Float arithmetic can leave a small rounding error.
            target.setPrice(item.getPrice() * 100.0F);
            return target;
        } else {
            return null;
        }
    }
}
