/*
 * Builds a new domain present model from a present entity in the data layer. It copies id, name,
 * description, icon, count, end date and type one to one, with no conversion.
 */
package com.altevik.android.data.entity.mapper;

import com.altevik.android.data.entity.PresentEntity;
import com.altevik.android.domain.model.PresentModel;

public class PresentEntityDataMapper extends BaseMapper<PresentEntity, PresentModel> {
    @Override
    public PresentEntity transformTo(PresentModel item) {
        return null;
    }

    @Override
    public PresentModel transformFrom(PresentEntity item) {
        // A null entity yields a null model instead of throwing, so callers must null-check the
        // result.
        if (item != null) {
            PresentModel presentModel = new PresentModel();
            presentModel.setId(item.getId());
            presentModel.setName(item.getName());
            presentModel.setDescription(item.getDescription());
            presentModel.setIcon(item.getIcon());
            presentModel.setCount(item.getCount());
            presentModel.setDateTo(item.getDateTo());
            presentModel.setType(item.getType());
            return presentModel;
        } else {
            return null;
        }
    }
}
