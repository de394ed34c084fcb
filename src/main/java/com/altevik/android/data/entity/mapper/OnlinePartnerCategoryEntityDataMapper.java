package com.altevik.android.data.entity.mapper;

import com.altevik.android.data.entity.OnlinePartnerCategoryEntity;
import com.altevik.android.domain.model.OnlinePartnerCategoryModel;

/**
 * Copies an online-partner category into the domain model field by field.
 */
public class OnlinePartnerCategoryEntityDataMapper extends BaseMapper<OnlinePartnerCategoryEntity, OnlinePartnerCategoryModel> {

    public OnlinePartnerCategoryEntityDataMapper() {
    }

    @Override
    public OnlinePartnerCategoryEntity transformTo(OnlinePartnerCategoryModel model) {
        return null;
    }

    @Override
    public OnlinePartnerCategoryModel transformFrom(OnlinePartnerCategoryEntity item) {
        if (item != null) {
            OnlinePartnerCategoryModel model = new OnlinePartnerCategoryModel();
            model.setId(item.getId());
            model.setName(item.getName());
            model.setPosition(item.getPosition());
            return model;
        }
        return null;
    }
}
