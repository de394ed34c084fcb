/*
 * Stores an offer shown online on top of the BaseOffer fields: a partner id, image and icon
 * strings, a value with an int value type, an e-commerce link and a timer flag. Like OfferModel,
 * it uses setters plus equals, hashCode and toString built on the BaseOffer results. A getClass
 * check keeps the two kinds of offer from ever being equal.
 */
package com.altevik.android.domain.model.offer;

import java.util.Objects;

public class OfferOnlineModel extends BaseOffer {
    private String folPartnerId;
    private String image;
    private String value;
    private int valueType;
    private String ecommmerceUrl;
    private boolean showTimer;
    private String partnerIcon;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        OfferOnlineModel that = (OfferOnlineModel) o;
        // Compares all seven of this class's fields after BaseOffer's; Objects.equals counts two
        // null strings as equal and a null against a value as unequal.
        return valueType == that.valueType && showTimer == that.showTimer && Objects.equals(folPartnerId, that.folPartnerId) && Objects.equals(image, that.image) && Objects.equals(value, that.value) && Objects.equals(ecommmerceUrl, that.ecommmerceUrl) && Objects.equals(partnerIcon, that.partnerIcon);
    }

    public String getEcommmerceUrl() {
        return ecommmerceUrl;
    }

    public String getImage() {
        return image;
    }

    public String getPartnerIcon() {
        return partnerIcon;
    }

    @Override
    public int hashCode() {
        // Objects.hash puts BaseOffer's hash first and then the same seven fields that equals
        // compares, boxing valueType and showTimer, so equal objects get equal hashes.
        return Objects.hash(super.hashCode(), folPartnerId, image, value, valueType, ecommmerceUrl, showTimer, partnerIcon);
    }

    public void setEcommmerceUrl(String ecommmerceUrl) {
        this.ecommmerceUrl = ecommmerceUrl;
    }

    public void setFolPartnerId(String folPartnerId) {
        this.folPartnerId = folPartnerId;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setPartnerIcon(String partnerIcon) {
        this.partnerIcon = partnerIcon;
    }

    public void setShowTimer(boolean showTimer) {
        this.showTimer = showTimer;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setValueType(int valueType) {
        this.valueType = valueType;
    }

    @Override
    public String toString() {
        return super.toString() + ", folPartnerId=" + folPartnerId +
                ", image=" + image +
                ", value=" + value +
                ", valueType=" + valueType +
                ", ecommmerceUrl=" + ecommmerceUrl +
                ", showTimer=" + showTimer +
                ", partnerIcon=" + partnerIcon;
    }
}
