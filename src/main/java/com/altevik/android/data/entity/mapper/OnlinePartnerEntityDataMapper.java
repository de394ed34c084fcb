/*
 * Copies an online partner entity field by field into a new domain model; the reverse direction is
 * not implemented and returns null.
 */
package com.altevik.android.data.entity.mapper;

import com.altevik.android.data.entity.OnlinePartnerEntity;
import com.altevik.android.domain.model.OnlinePartnerModel;

public class OnlinePartnerEntityDataMapper extends BaseMapper<OnlinePartnerEntity, OnlinePartnerModel> {

    public OnlinePartnerEntityDataMapper() {

    }

    @Override
    public OnlinePartnerEntity transformTo(OnlinePartnerModel model) {
        return null;
    }

    @Override
    public OnlinePartnerModel transformFrom(OnlinePartnerEntity item) {
        if (item != null) {
            OnlinePartnerModel model = new OnlinePartnerModel();
            model.setId(item.getId());
            model.setGuid(item.getGuid());
            model.setCode(item.getCode());
            model.setName(item.getName());
            model.setDescription(item.getDescription());
            model.setLogo(item.getLogo());
            model.setPayAttentionTitle(item.getPayAttentionTitle());
            model.setPayAttentionText(item.getPayAttentionText());
            model.setUrlWithCardNum(item.isUrlWithCardNum());
            model.setPriority(item.getPriority());
            model.setEcommerseUrl(item.getEcommerseUrl());
            model.setPoints(item.getPoints());
            model.setPercentType(item.isPercentType());
            model.setPlaceholderEcommerceUrlFormatter(item.getPlaceholderEcommerceUrlFormatter());
            return model;
        }

        return null;
    }
}
