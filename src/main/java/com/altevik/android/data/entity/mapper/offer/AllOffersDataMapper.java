/*
 * Assembles the combined offer model from its entity. The regular offers go to the offer mapper
 * and the online offers go to the online-offer mapper, and both mappers are injected through the
 * constructor.
 */
package com.altevik.android.data.entity.mapper.offer;

import com.altevik.android.data.entity.mapper.BaseMapper;
import com.altevik.android.data.entity.offer.AllOffersEntity;

import unnamed.AllOffers;

public class AllOffersDataMapper extends BaseMapper<AllOffersEntity, AllOffers> {

    private final OfferEntityDataMapper offerEntityDataMapper;
    private final OfferOnlineEntityDataMapper offerOnlineEntityDataMapper;

    AllOffersDataMapper(OfferEntityDataMapper offerEntityDataMapper,
                        OfferOnlineEntityDataMapper offerOnlineEntityDataMapper) {
        this.offerEntityDataMapper = offerEntityDataMapper;
        this.offerOnlineEntityDataMapper = offerOnlineEntityDataMapper;
    }

    @Override
    public AllOffers transformFrom(AllOffersEntity allOfferEntity) {
        // A null entity yields null rather than an empty AllOffers, so callers must check the
        // result before using it.
        AllOffers allOffers = null;
        if (allOfferEntity != null) {
            allOffers = new AllOffers();
            // Each part is converted only by its own mapper, so changes to how single offers are
            // mapped happen in those classes, not here.
            allOffers.setOffers(offerEntityDataMapper.transformFrom(allOfferEntity.getOffers()));
            allOffers.setOnlineOffers(offerOnlineEntityDataMapper.transformFrom(allOfferEntity.getOnlineOffers()));
        }
        return allOffers;
    }

    @Override
    public AllOffersEntity transformTo(AllOffers object) {
        return null;
    }

}
