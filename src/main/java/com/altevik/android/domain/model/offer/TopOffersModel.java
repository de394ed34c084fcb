/*
 * Groups a list of offers and a list of presents, with equality and hashing over both lists and an
 * emptiness check across them.
 */
package com.altevik.android.domain.model.offer;

import com.altevik.android.domain.model.PresentModel;

import java.util.List;
import java.util.Objects;

public class TopOffersModel {
    /**
     * The wildcard type lets a list of OfferModel or of OfferOnlineModel be set, but items cannot
     * be added through getOffers without a cast.
     */
    private List<? extends BaseOffer> offers;
    private List<PresentModel> presents;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        TopOffersModel that = (TopOffersModel) o;
        if (!Objects.equals(offers, that.offers)) return false;
        return Objects.equals(presents, that.presents);
    }

    public List<? extends BaseOffer> getOffers() {
        return offers;
    }

    public List<PresentModel> getPresents() {
        return presents;
    }

    @Override
    public int hashCode() {
        int result = offers != null ? offers.hashCode() : 0;
        result = 31 * result + (presents != null ? presents.hashCode() : 0);
        return result;
    }

    public boolean isEmpty() {
        // True only when neither list has items, and a null list counts as empty, so offers = []
        // with presents = null gives true.
        return (offers == null || offers.isEmpty()) && (presents == null || presents.isEmpty());
    }

    public void setOffers(List<? extends BaseOffer> offers) {
        this.offers = offers;
    }

    public void setPresents(List<PresentModel> presents) {
        this.presents = presents;
    }
}
