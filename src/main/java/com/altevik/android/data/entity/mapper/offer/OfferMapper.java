/*
 * Converts offers at two stages. transformOffersToDbEntities turns API offer models into
 * NewOfferEntity objects, and transformOffersToView turns stored entities into OfferModel objects
 * for display. Both are static, keep no state, and build a new list in input order. The first
 * drops any offer without an id. The second keeps every entity, but flattens image objects to
 * URLs, keeps only the first partner icon, and leaves the model's starting values in place
 * wherever a nullable wrapper field is null.
 */
package com.altevik.android.data.entity.mapper.offer;

import androidx.annotation.NonNull;

import com.altevik.android.data.api.models_kt.offer.Images;
import com.altevik.android.data.api.models_kt.offer.OfferNewApiModel;
import com.altevik.android.data.db_kt.offer.NewOfferEntity;
import com.altevik.android.domain.model.offer.OfferModel;

import java.util.ArrayList;
import java.util.List;

public class OfferMapper {

    @NonNull
    public static List<NewOfferEntity> transformOffersToDbEntities(ArrayList<OfferNewApiModel> offers) {
        ArrayList<NewOfferEntity> offerEntities = new ArrayList<>();

        for (OfferNewApiModel offer : offers) {
            if (offer.getId() != null) {
                // The remaining fields are copied one-for-one through matching getters and
                // setters, so a null in the API model stays null in the entity.
                NewOfferEntity offerEntity = new NewOfferEntity(offer.getId());
                offerEntity.setAdditionalDescription(offer.getAdditionalDescription());
                offerEntity.setPrivateOffer(offer.getPrivateOffer());
                offerEntity.setDescription(offer.getDescription());
                offerEntity.setDateFinish(offer.getDateFinish());
                offerEntity.setPartnerIds(offer.getPartnerIds());
                offerEntity.setRelatedUrl(offer.getRelatedUrl());
                offerEntity.setRewardType(offer.getRewardType());
                offerEntity.setChatBotsOn(offer.getChatBotsOn());
                offerEntity.setActivated(offer.getActivated());
                offerEntity.setDateStart(offer.getDateStart());
                offerEntity.setExtended(offer.getExtended());
                offerEntity.setButtons(offer.getButtons());
                offerEntity.setImages(offer.getImages());
                offerEntity.setHeader(offer.getHeader());
                offerEntity.setTimers(offer.getTimers());
                offerEntity.setReward(offer.getReward());
                offerEntity.setOrder(offer.getOrder());
                offerEntity.setType(offer.getType());
                offerEntity.setName(offer.getName());
                offerEntity.setAcceptanceEnabled(offer.getAcceptanceEnabled());
                offerEntity.setAcceptedDate(offer.getAcceptedDate());
                offerEntity.setAccepted(offer.getAccepted());
                offerEntity.setDigestOffer(offer.getDigestOffer());
                offerEntities.add(offerEntity);
            }
        }

        return offerEntities;
    }

    /**
     * Creates exactly one OfferModel per entity, so the result always has the same size and order
     * as the input.
     */
    public static List<OfferModel> transformOffersToView(List<NewOfferEntity> entities) {
        ArrayList<OfferModel> offers = new ArrayList<>();
        for (NewOfferEntity entity : entities) {
            OfferModel model = new OfferModel();
            model.setId(entity.getId());
            model.setReward(entity.getReward());
            model.setHeader(entity.getHeader());
            model.setRewardType(entity.getRewardType());
            model.setRelatedUrl(entity.getRelatedUrl());
            // Each nullable wrapper value is handed on only when present. For a null, the setter
            // is not called, and the field keeps whatever value the new OfferModel starts with.
            Boolean chatBotsOn = entity.getChatBotsOn();
            if (chatBotsOn != null)
                model.setChatBotsOn(chatBotsOn);
            Boolean extended = entity.getExtended();
            if (extended != null)
                model.setExtended(extended);
            Integer type = entity.getType();
            if (type != null)
                model.setType(type);
            model.setName(entity.getName());
            Long dateStart = entity.getDateStart();
            if (dateStart != null)
                model.setDateStart(dateStart);
            model.setDateFinish(entity.getDateFinish());
            model.setDescription(entity.getDescription());
            Boolean privateOffer = entity.getPrivateOffer();
            if (privateOffer != null)
                model.setPrivateOffer(privateOffer);
            Boolean digestOffer = entity.getDigestOffer();
            if (digestOffer != null)
                model.setDigestOffer(digestOffer);
            // Images are reduced to their URLs. A null image list yields an empty list rather than
            // null, so the model always receives a non-null list.
            ArrayList<String> images = new ArrayList<>();
            if (entity.getImages() != null) {
                for (Images image : entity.getImages()) {
                    images.add(image.getUrl());
                }
            }
            model.setImages(images);
            // Only the first partner icon is used. A null or empty icon list leaves the model's
            // icon unset.
            if (entity.getPartnerIcons() != null && !entity.getPartnerIcons().isEmpty())
                model.setPartnerIcon(entity.getPartnerIcons().get(0));
            model.setAcceptanceEnabled(entity.getAcceptanceEnabled());
            model.setAccepted(entity.getAccepted());
            model.setAcceptedDate(entity.getAcceptedDate());
            offers.add(model);
        }
        return offers;
    }
}
