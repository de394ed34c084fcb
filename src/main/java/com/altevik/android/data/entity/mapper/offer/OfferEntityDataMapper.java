/*
 * Turns stored offer entities into Offer domain objects. The one-argument transformFrom copies the
 * plain fields and builds a fresh image list. The two-argument form calls it first, then matches
 * the entity's partner id strings against a supplied partner list and converts each match through
 * the injected partner mapper.
 */
package com.altevik.android.data.entity.mapper.offer;

import android.text.TextUtils;

import com.altevik.android.data.entity.PartnerEntity;
import com.altevik.android.data.entity.mapper.BaseMapper;
import com.altevik.android.data.entity.mapper.PartnerEntityDataMapper;
import com.altevik.android.data.entity.offer.OfferEntity;
import com.altevik.android.data.entity.realm.RealmString;

import java.util.ArrayList;
import java.util.List;

import unnamed.Offer;
import unnamed.Partner;

@SuppressWarnings("Convert2Diamond")
public class OfferEntityDataMapper extends BaseMapper<OfferEntity, Offer> {

    private final PartnerEntityDataMapper partnerEntityDataMapper;

    OfferEntityDataMapper(PartnerEntityDataMapper partnerEntityDataMapper) {
        this.partnerEntityDataMapper = partnerEntityDataMapper;
    }

    @Override
    public Offer transformFrom(OfferEntity entity) {
        // Null input gives null output; any other entity yields an Offer with every listed field
        // set.
        Offer offer = null;
        if (entity != null) {
            offer = new Offer();
            offer.setId(entity.getId());
            offer.setType(entity.getType());
            offer.setName(entity.getName());
            offer.setReward(entity.getReward());
            offer.setRewardType(entity.getRewardType());
            offer.setDateStart(entity.getDateStart());
            offer.setDateFinish(entity.getDateFinish());
            offer.setDescription(entity.getDescription());
            offer.setJuridicalText(entity.getJuridicalText());
            offer.setShowDuration(entity.isShowDuration());
            offer.setPrivateOffer(entity.isPrivateOffer());
            offer.setActivated(entity.isActivated());
            offer.setPriority(entity.getPriority());
            offer.setQrCode(entity.getQrCode());
            offer.setDynamicLink(entity.getDynamicLink());
            offer.setRelatedUrl(entity.getRelatedUrl());
            offer.setShowChatBots(entity.isShowChatBots());
            // The images are copied into a new list, so the Offer never shares the entity's list.
            // A null list becomes an empty list, not null.
            List<String> images = new ArrayList<>();
            if (entity.getImages() != null) {
                images.addAll(entity.getImages());
            }
            offer.setImages(images);
            offer.setPartnerIcon(entity.getPartnerIcon());
        }
        return offer;
    }

    public Offer transformFrom(OfferEntity entity, List<PartnerEntity> partnerEntityList) {
        // The plain fields come from the single-argument overload. Partners are attached only when
        // that call produced an offer, so a null entity returns null without reading the partner
        // list.
        Offer offer = transformFrom(entity);
        if (offer != null) {

            List<Partner> partners = new ArrayList<>();

            // Each partner id is found by a linear scan of partnerEntityList, so the cost is ids
            // times partners. Empty ids and ids with no match are dropped. Partners come out in id
            // order, not list order: ids ["b", "", "a"] against partners a and b give [b, a].
            for (RealmString idEntity: entity.getPartnerIds()) {
                String id = idEntity.getValue();
                if (TextUtils.isEmpty(id)) {
                    continue;
                }

                for (PartnerEntity partnerEntity: partnerEntityList) {
                    if (id.equals(partnerEntity.getId())) {
                        partners.add(partnerEntityDataMapper.transformFrom(partnerEntity));
                        // The scan stops at the first partner with this id, so duplicate partner
                        // entries add it only once per id. An id repeated in the offer still adds
                        // that partner again.
                        break;
                    }
                }
            }
            offer.setPartners(partners);
        }
        return offer;
    }

    @Override
    public OfferEntity transformTo(Offer object) {
        return null;
    }

}
