/*
 * Carries the full data of one offer on top of the fields kept by BaseOffer: texts such as reward,
 * description and header, display flags, image and partner lists, link strings and an acceptance
 * state. Values arrive through setters and are read through getters. equals, hashCode and toString
 * each start from the BaseOffer result and then add this class's own fields. The class holds no
 * logic beyond storing and comparing values.
 */
package com.altevik.android.domain.model.offer;

import com.altevik.android.domain.model.PartnerModel;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public class OfferModel extends BaseOffer {
    private int type;
    private String reward;
    private String rewardType;
    /**
     * chatBotsOn, acceptanceEnabled and accepted are Boolean objects, so each has three states,
     * and equals treats null as different from false.
     */
    private Boolean chatBotsOn;
    private String description;
    private String juridicalText;
    private String header;
    private boolean showDuration;
    private boolean privateOffer;
    private boolean digestOffer;
    private boolean extended;
    private String qrCode;
    /**
     * setImages keeps the caller's list itself rather than a copy, so later changes to that list
     * show up here and change the results of equals and hashCode.
     */
    private List<String> images;
    private List<PartnerModel> partners;
    private String partnerIcon;
    private String dynamicLink;
    private String relatedUrl;
    private Boolean acceptanceEnabled;
    private Boolean accepted;
    /**
     * acceptedDate is a boxed Long, so it stays null until setAcceptedDate is called.
     */
    private Long acceptedDate;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        // BaseOffer's fields are checked first, and the getClass test above means an OfferModel
        // never equals an OfferOnlineModel, even when their shared fields match.
        if (!super.equals(o)) return false;
        OfferModel that = (OfferModel) o;
        if (type != that.type) return false;
        if (showDuration != that.showDuration) return false;
        if (!Objects.equals(chatBotsOn, that.chatBotsOn)) return false;
        if (privateOffer != that.privateOffer) return false;
        if (digestOffer != that.digestOffer) return false;
        if (extended != that.extended) return false;
        if (!Objects.equals(reward, that.reward)) return false;
        if (!Objects.equals(rewardType, that.rewardType)) return false;
        if (!Objects.equals(description, that.description)) return false;
        if (!Objects.equals(juridicalText, that.juridicalText))
            return false;
        if (!Objects.equals(header, that.header)) return false;
        if (!Objects.equals(qrCode, that.qrCode)) return false;
        // List equality depends on order, so the same images in a different order make two offers
        // unequal.
        if (!Objects.equals(images, that.images)) return false;
        if (!Objects.equals(partners, that.partners)) return false;
        if (!Objects.equals(partnerIcon, that.partnerIcon))
            return false;
        if (!Objects.equals(dynamicLink, that.dynamicLink))
            return false;
        if (!Objects.equals(acceptanceEnabled, that.acceptanceEnabled))
            return false;
        if (!Objects.equals(accepted, that.accepted))
            return false;
        if (!Objects.equals(acceptedDate, that.acceptedDate))
            return false;
        return Objects.equals(relatedUrl, that.relatedUrl);
    }

    public Boolean getAcceptanceEnabled() {
        return acceptanceEnabled;
    }

    public Boolean getAccepted() {
        return accepted;
    }

    public String getDynamicLink() {
        return dynamicLink;
    }

    public List<String> getImages() {
        return images;
    }

    public String getPartnerIcon() {
        return partnerIcon;
    }

    public String getRelatedUrl() {
        return relatedUrl;
    }

    public String getReward() {
        return reward;
    }

    public String getRewardType() {
        return rewardType;
    }

    public int getType() {
        return type;
    }

    @Override
    public int hashCode() {
        // Starts from BaseOffer's hash and folds in every field that equals compares, in
        // declaration order, as result = 31 * result + h. Null fields add 0 and true flags add 1;
        // with a super hash of 0 and type 2, result is 2 after the type step. Covering exactly the
        // fields equals uses keeps equal objects on equal hashes.
        int result = super.hashCode();
        result = 31 * result + type;
        result = 31 * result + (reward != null ? reward.hashCode() : 0);
        result = 31 * result + (rewardType != null ? rewardType.hashCode() : 0);
        result = 31 * result + (chatBotsOn != null ? chatBotsOn.hashCode() : 0);
        result = 31 * result + (description != null ? description.hashCode() : 0);
        result = 31 * result + (juridicalText != null ? juridicalText.hashCode() : 0);
        result = 31 * result + (header != null ? header.hashCode() : 0);
        result = 31 * result + (showDuration ? 1 : 0);
        result = 31 * result + (privateOffer ? 1 : 0);
        result = 31 * result + (digestOffer ? 1 : 0);
        result = 31 * result + (extended ? 1 : 0);
        result = 31 * result + (qrCode != null ? qrCode.hashCode() : 0);
        result = 31 * result + (images != null ? images.hashCode() : 0);
        result = 31 * result + (partners != null ? partners.hashCode() : 0);
        result = 31 * result + (partnerIcon != null ? partnerIcon.hashCode() : 0);
        result = 31 * result + (dynamicLink != null ? dynamicLink.hashCode() : 0);
        result = 31 * result + (relatedUrl != null ? relatedUrl.hashCode() : 0);
        result = 31 * result + (acceptanceEnabled != null ? acceptanceEnabled.hashCode() : 0);
        result = 31 * result + (accepted != null ? accepted.hashCode() : 0);
        result = 31 * result + (acceptedDate != null ? acceptedDate.hashCode() : 0);
        return result;
    }

    public boolean isDigestOffer() {
        return digestOffer;
    }

    public boolean isExtended() {
        return extended;
    }

    public boolean isPrivateOffer() {
        return privateOffer;
    }

    public void setAcceptanceEnabled(Boolean acceptanceEnabled) {
        this.acceptanceEnabled = acceptanceEnabled;
    }

    public void setAccepted(Boolean accepted) {
        this.accepted = accepted;
    }

    public void setAcceptedDate(Long acceptedDate) {
        this.acceptedDate = acceptedDate;
    }

    public void setChatBotsOn(Boolean chatBotsOn) {
        this.chatBotsOn = chatBotsOn;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDigestOffer(boolean digestOffer) {
        this.digestOffer = digestOffer;
    }

    public void setExtended(boolean extended) {
        this.extended = extended;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public void setPartnerIcon(String partnerIcon) {
        this.partnerIcon = partnerIcon;
    }

    public void setPrivateOffer(boolean privateOffer) {
        this.privateOffer = privateOffer;
    }

    public void setRelatedUrl(String relatedUrl) {
        this.relatedUrl = relatedUrl;
    }

    public void setReward(String reward) {
        this.reward = reward;
    }

    public void setRewardType(String rewardType) {
        this.rewardType = rewardType;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // Appends this class's values to BaseOffer's text as comma-separated pairs. images goes
        // through toArray so its entries print one by one, and a null list prints as null.
        return super.toString() +
                ", type=" + type +
                ", reward=" + reward +
                ", rewardType='" + rewardType +
                ", showDuration=" + showDuration +
                ", privateOffer=" + privateOffer +
                ", digestOffer=" + digestOffer +
                ", extended=" + extended +
                ", header=" + header +
                ", qrCode=" + qrCode +
                ", acceptanceEnabled=" + acceptanceEnabled +
                ", accepted=" + accepted +
                ", acceptedDate=" + acceptedDate +
                ", images=" + Arrays.toString(images == null ? null : images.toArray()) +
                ", partnerIcon=" + partnerIcon;
    }
}
