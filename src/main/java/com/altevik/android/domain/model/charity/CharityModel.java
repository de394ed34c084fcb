package com.altevik.android.domain.model.charity;

import com.altevik.android.domain.model.ParticipantModel;

import java.util.List;
import java.util.Objects;

/**
 * A charity fund, amounts in whole units.
 */
public class CharityModel {
    private String id;
    private String code;
    private String name;
    private String description;
    private String image;
    private String curatorPhoto;
    private String curatorName;
    private String curatorDescription;
    private String curatorSkype;
    private String curatorEmail;
    private String curatorPhone;
    private int amountStep;
    private int minAmount;
    private int maxAmount;
    private String dynamicLink;
    private List<ParticipantModel> participants;
    private int target;
    private int collected;
    private long dateEnd;
    private String underText;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getCuratorPhoto() {
        return curatorPhoto;
    }

    public void setCuratorPhoto(String curatorPhoto) {
        this.curatorPhoto = curatorPhoto;
    }

    public String getCuratorName() {
        return curatorName;
    }

    public void setCuratorName(String curatorName) {
        this.curatorName = curatorName;
    }

    public String getCuratorDescription() {
        return curatorDescription;
    }

    public void setCuratorDescription(String curatorDescription) {
        this.curatorDescription = curatorDescription;
    }

    public String getCuratorSkype() {
        return curatorSkype;
    }

    public void setCuratorSkype(String curatorSkype) {
        this.curatorSkype = curatorSkype;
    }

    public String getCuratorEmail() {
        return curatorEmail;
    }

    public void setCuratorEmail(String curatorEmail) {
        this.curatorEmail = curatorEmail;
    }

    public String getCuratorPhone() {
        return curatorPhone;
    }

    public void setCuratorPhone(String curatorPhone) {
        this.curatorPhone = curatorPhone;
    }

    public int getAmountStep() {
        return amountStep;
    }

    public void setAmountStep(int amountStep) {
        this.amountStep = amountStep;
    }

    public int getMinAmount() {
        return minAmount;
    }

    public void setMinAmount(int minAmount) {
        this.minAmount = minAmount;
    }

    public int getMaxAmount() {
        return maxAmount;
    }

    public void setMaxAmount(int maxAmount) {
        this.maxAmount = maxAmount;
    }

    public String getDynamicLink() {
        return dynamicLink;
    }

    public void setDynamicLink(String dynamicLink) {
        this.dynamicLink = dynamicLink;
    }

    public List<ParticipantModel> getParticipants() {
        return participants;
    }

    public void setParticipants(List<ParticipantModel> participants) {
        this.participants = participants;
    }

    public int getTarget() {
        return target;
    }

    public void setTarget(int target) {
        this.target = target;
    }

    public int getCollected() {
        return collected;
    }

    public void setCollected(int collected) {
        this.collected = collected;
    }

    public long getDateEnd() {
        return dateEnd;
    }

    public void setDateEnd(long dateEnd) {
        this.dateEnd = dateEnd;
    }

    public String getUnderText() {
        return underText;
    }

    public void setUnderText(String underText) {
        this.underText = underText;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CharityModel that = (CharityModel) o;
        return Objects.equals(id, that.id)
                && Objects.equals(code, that.code)
                && Objects.equals(name, that.name)
                && Objects.equals(description, that.description)
                && Objects.equals(image, that.image)
                && Objects.equals(curatorPhoto, that.curatorPhoto)
                && Objects.equals(curatorName, that.curatorName)
                && Objects.equals(curatorDescription, that.curatorDescription)
                && Objects.equals(curatorSkype, that.curatorSkype)
                && Objects.equals(curatorEmail, that.curatorEmail)
                && Objects.equals(curatorPhone, that.curatorPhone)
                && amountStep == that.amountStep
                && minAmount == that.minAmount
                && maxAmount == that.maxAmount
                && Objects.equals(dynamicLink, that.dynamicLink)
                && Objects.equals(participants, that.participants)
                && target == that.target
                && collected == that.collected
                && dateEnd == that.dateEnd
                && Objects.equals(underText, that.underText);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, code, name, description, image, curatorPhoto, curatorName, curatorDescription, curatorSkype, curatorEmail, curatorPhone, amountStep, minAmount, maxAmount, dynamicLink, participants, target, collected, dateEnd, underText);
    }
}
