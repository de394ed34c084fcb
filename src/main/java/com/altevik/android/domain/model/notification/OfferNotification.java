/*
 * Offer notification (type 5) that adds image, name, partner, offer and flag fields set through
 * setters after construction. Every one of its own fields takes part in equals and hashCode on top
 * of the base fields.
 */
package com.altevik.android.domain.model.notification;

import java.util.Objects;

public class OfferNotification extends BaseNotificationModel{

    private String image;
    private String name;

    /**
     * The partner id and push id take part in equality and hashing even though this class exposes
     * no getter for them.
     */
    private String partnerId;
    private String partnerIcon;
    private String offerId;
    private boolean isFuelCalc;
    private boolean showChatBots;
    private long pushId;

    public OfferNotification(String title, String body, int incrementalId) {
        // Callers pass the incremental id; the type code is always 5.
        super(5, title, body, incrementalId);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        OfferNotification that = (OfferNotification) o;
        // Booleans and the push id are compared first with ==, then the strings through null-safe
        // Objects.equals.
        return isFuelCalc == that.isFuelCalc
                && showChatBots == that.showChatBots
                && pushId == that.pushId
                && Objects.equals(partnerId, that.partnerId)
                && Objects.equals(partnerIcon, that.partnerIcon)
                && Objects.equals(offerId, that.offerId)
                && Objects.equals(image, that.image)
                && Objects.equals(name, that.name);
    }

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public String getOfferId() {
        return offerId;
    }

    public String getPartnerIcon() {
        return partnerIcon;
    }

    @Override
    public int hashCode() {
        // Objects.hash boxes the booleans and the long and starts from the base hash, so it
        // changes whenever any field used by equals changes.
        return Objects.hash(super.hashCode(), partnerId, partnerIcon, offerId, image, name, isFuelCalc, showChatBots, pushId);
    }

    public boolean isFuelCalc() {
        return isFuelCalc;
    }

    public boolean isShowChatBots() {
        return showChatBots;
    }

    /**
     * The setter parameter is fuelCalc but it writes the field named isFuelCalc, which is also the
     * getter name.
     */
    public void setFuelCalc(boolean fuelCalc) {
        isFuelCalc = fuelCalc;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOfferId(String offerId) {
        this.offerId = offerId;
    }

    public void setPartnerIcon(String partnerIcon) {
        this.partnerIcon = partnerIcon;
    }

    public void setPartnerId(String partnerId) {
        this.partnerId = partnerId;
    }

    public void setShowChatBots(boolean showChatBots) {
        this.showChatBots = showChatBots;
    }
}
