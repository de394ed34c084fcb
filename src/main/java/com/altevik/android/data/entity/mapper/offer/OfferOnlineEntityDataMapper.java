/*
 * Maps an OfferOnlineEntity to an OfferOnlineModel by copying eleven fields one-for-one, from ids,
 * name and image through value, dates, timer flag and partner icon, with no conversion of any
 * value.
 */
package com.altevik.android.data.entity.mapper.offer;

import com.altevik.android.data.entity.mapper.BaseMapper;
import com.altevik.android.data.entity.offer.OfferOnlineEntity;
import com.altevik.android.domain.model.offer.OfferOnlineModel;

import javax.inject.Inject;

public class OfferOnlineEntityDataMapper extends BaseMapper<OfferOnlineEntity, OfferOnlineModel> {

    @Inject
    public OfferOnlineEntityDataMapper() {}

    @Override
    public OfferOnlineEntity transformTo(OfferOnlineModel offerOnlineModel) {
        return null;
    }

    @Override
    public OfferOnlineModel transformFrom(OfferOnlineEntity offerOnlineEntity) {
        // A null entity produces a null model instead of an exception, so callers of transformFrom
        // must handle a null result.
        if (offerOnlineEntity != null) {
            // A new model is created on every call, so returned models are never shared between
            // entities.
            OfferOnlineModel model = new OfferOnlineModel();
            model.setId(offerOnlineEntity.getId());
            model.setFolPartnerId(offerOnlineEntity.getFolPartnerId());
            model.setName(offerOnlineEntity.getName());
            model.setImage(offerOnlineEntity.getImage());
            model.setValue(offerOnlineEntity.getValue());
            model.setValueType(offerOnlineEntity.getValueType());
            model.setEcommmerceUrl(offerOnlineEntity.getEcommmerceUrl());
            model.setDateStart(offerOnlineEntity.getDateStart());
            model.setDateFinish(offerOnlineEntity.getDateFinish());
            model.setShowTimer(offerOnlineEntity.isShowTimer());
            model.setPartnerIcon(offerOnlineEntity.getPartnerIcon());
            return model;
        }
        return null;
    }

}
