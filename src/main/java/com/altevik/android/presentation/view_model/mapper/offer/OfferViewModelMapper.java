/*
 * Builds offer view models from two kinds of offers. Common fields come from BaseOffer. An
 * OfferModel then adds partner icon, flags, dates, reward details, links and its first image. Any
 * other offer is handled as an OfferOnlineModel: it is marked online and given its image, partner
 * icon and e-commerce link. Unlike the other mappers, this one extends no base mapper and defines
 * its own list overload.
 */
package com.altevik.android.presentation.view_model.mapper.offer;

import android.text.TextUtils;

import com.altevik.android.domain.model.offer.BaseOffer;
import com.altevik.android.domain.model.offer.OfferModel;
import com.altevik.android.domain.model.offer.OfferOnlineModel;
import com.altevik.android.presentation.toolbox.util.TextUtil;
import com.altevik.android.presentation.view_model.offer.OfferViewModel;

import java.util.ArrayList;
import java.util.List;

public class OfferViewModelMapper {

    public OfferViewModelMapper() {

    }

    /**
     * Returns an empty list for a null source. A null element maps to a null entry, so the result
     * keeps the same size and order as the input.
     */
    public List<OfferViewModel> transformFrom(List<? extends BaseOffer> source) {
        List<OfferViewModel> resList = new ArrayList<>();
        if (source != null) {
            for (BaseOffer baseOffer : source) {
                resList.add(transformFrom(baseOffer));
            }
        }
        return resList;
    }

    public OfferViewModel transformFrom(BaseOffer source) {
        OfferViewModel resModel = null;
        if (source != null) {
            resModel = new OfferViewModel();
            resModel.setId(source.getId());
            resModel.setName(source.getName());
            resModel.setShowChatBots(source.isShowChatBots());
            if (source instanceof OfferModel) {
                OfferModel raw = (OfferModel) source;
                resModel.setPartnerIcon(raw.getPartnerIcon());
                resModel.setPrivateOffer(raw.isPrivateOffer());
                resModel.setDigestOffer(raw.isDigestOffer());
                resModel.setType(raw.getType());
                resModel.setExtended(raw.isExtended());
                resModel.setAcceptanceEnabled(raw.getAcceptanceEnabled());
                resModel.setAccepted(raw.getAccepted());
                // For rewards of type dsc (case ignored), every non-digit character is stripped,
                // an empty result becomes 0, and a percent sign is appended. For example, "15
                // percent" becomes "15%" and "up to" becomes "0%". Any other reward type, or a
                // reward TextUtil.isEmpty reports as empty, is copied as is.
                if ("dsc".equalsIgnoreCase(raw.getRewardType()) && !TextUtil.isEmpty(raw.getReward())){
                    resModel.setReward(raw.getReward().replaceAll("[^0-9]", ""));
                    if (TextUtils.isEmpty(resModel.getReward())) resModel.setReward("0");
                    resModel.setReward(resModel.getReward() + "%");
                } else {
                    resModel.setReward(raw.getReward());
                }
                resModel.setDateStart(raw.getDateStart());
                resModel.setDateEnd(raw.getDateFinish());
                resModel.setRewardType(raw.getRewardType());
                resModel.setDynamicLink(raw.getDynamicLink());
                resModel.setRelatedUrl(raw.getRelatedUrl());
                // Only the first image is used; a null or empty image list leaves the image unset.
                if (raw.getImages() != null && !raw.getImages().isEmpty()) {
                    resModel.setImage(raw.getImages().get(0));
                }
            } else {
                OfferOnlineModel raw = (OfferOnlineModel) source;
                resModel.setImage(raw.getImage());
                resModel.setPartnerIcon(raw.getPartnerIcon());
                resModel.setOnline(true);
                resModel.setLink(raw.getEcommmerceUrl());
            }
        }
        return resModel;
    }
}
