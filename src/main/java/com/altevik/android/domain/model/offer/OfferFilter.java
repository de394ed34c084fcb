/*
 * Describes which offers to show: a type code, -1 by default, and an optional list of partner
 * strings, with equality that ignores partner order.
 */
package com.altevik.android.domain.model.offer;

import java.util.ArrayList;
import java.util.List;

public class OfferFilter {
    private List<String> partners;
    private int type = -1;

    public OfferFilter() {
    }

    /**
     * Gives the copy its own partner list, so later changes to either list do not reach the other;
     * a null source leaves the defaults of type -1 and no partners.
     */
    public OfferFilter(OfferFilter offerFilter) {
        if (offerFilter != null) {
            this.type = offerFilter.type;
            this.partners = offerFilter.partners == null ? null : new ArrayList<>(offerFilter.partners);
        }
    }

    /**
     * Same reference or both null counts as equal; otherwise sizes must match and each entry here
     * must be contained in the other list, so [a, b] equals [b, a].
     */
    private boolean isEqualsPartners(List<String> partners) {
        if (this.partners == partners) return true;
        if (partners == null || this.partners == null) return false;
        if (this.partners.size() != partners.size()) return false;
        for (String p : this.partners) {
            if (!partners.contains(p)) return false;
        }
        return true;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        OfferFilter that = (OfferFilter) o;
        return type == that.type && isEqualsPartners(that.getPartners());
    }

    @Override
    public int hashCode() {
        // Uses only the partner count, since equality ignores partner order.
        return 31 * type + (partners == null ? -1 : partners.size());
    }

    public List<String> getPartners() {
        return partners;
    }

    public int getType() {
        return type;
    }

    public void setPartners(List<String> partners) {
        this.partners = partners;
    }

    public void setType(int type) {
        this.type = type;
    }
}
