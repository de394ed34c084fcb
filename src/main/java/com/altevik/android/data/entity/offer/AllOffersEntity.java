/*
 * Holds online offers together with presents. With no constructor logic, both lists start null
 * until their setters run, and the getters hand back the stored list references.
 */
package com.altevik.android.data.entity.offer;

import com.altevik.android.data.entity.PresentEntity;

import java.util.List;

public class AllOffersEntity {
    private List<OfferOnlineEntity> onlineOffers;
    private List<PresentEntity> presents;

    public List<OfferOnlineEntity> getOnlineOffers() {
        return onlineOffers;
    }

    public List<PresentEntity> getPresents() {
        return presents;
    }

    public void setOnlineOffers(List<OfferOnlineEntity> onlineOffers) {
        this.onlineOffers = onlineOffers;
    }

    public void setPresents(List<PresentEntity> presents) {
        this.presents = presents;
    }
}
