/*
 * Mutable bean filled field by field through setters. It has no constructor of its own, so a new
 * instance starts with null strings and list and zero numbers until they are set. When written
 * into a parcel, the whole object is Java-serialized, so every field goes along, including
 * participants, the curator fields, code and dynamicLink. When participants is non-empty, its
 * elements must also be serializable.
 */
package com.altevik.android.presentation.view_model;

import java.io.Serializable;
import java.util.List;

/**
 * Plain holder for one charity and its curator contacts. It is not Parcelable; it is Serializable,
 * so that the charities list can go into CharitiesViewModel's parcel.
 */
public class CharityViewModel implements Serializable {

    private String id;
    private String name;
    private String description;
    private String image;
    private String underText;
    /**
     * Nothing here fixes a unit or converts dateEnd; it is returned exactly as set.
     */
    private long dateEnd;
    /**
     * target and collected are independent ints. Nothing caps collected at target or computes
     * progress, so 1200 collected of a 1000 target is stored as is.
     */
    private int target;
    private int collected;
    /**
     * setParticipants stores the caller's list reference without copying it, so later changes to
     * that list show through getParticipants.
     */
    private List<ParticipantViewModel> participants;

    private String curatorName;
    private String curatorPhone;
    private String curatorSkype;
    private String curatorEmail;
    private String curatorPhoto;
    private String curatorDescription;

    /**
     * code and dynamicLink are part of the serialized state like every other field, since neither
     * is transient.
     */
    private String code;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getUnderText() {
        return underText;
    }

    public long getDateEnd() {
        return dateEnd;
    }

    public int getTarget() {
        return target;
    }

    public int getCollected() {
        return collected;
    }

    public List<ParticipantViewModel> getParticipants() {
        return participants;
    }

    public String getCuratorName() {
        return curatorName;
    }

    public String getCuratorPhone() {
        return curatorPhone;
    }

    public String getCuratorSkype() {
        return curatorSkype;
    }

    public String getCuratorEmail() {
        return curatorEmail;
    }

    public String getCuratorPhoto() {
        return curatorPhoto;
    }

    public String getCuratorDescription() {
        return curatorDescription;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setUnderText(String underText) {
        this.underText = underText;
    }

    public void setDateEnd(long dateEnd) {
        this.dateEnd = dateEnd;
    }

    public void setTarget(int target) {
        this.target = target;
    }

    public void setCollected(int collected) {
        this.collected = collected;
    }

    public void setParticipants(List<ParticipantViewModel> participants) {
        this.participants = participants;
    }

    public void setCuratorName(String curatorName) {
        this.curatorName = curatorName;
    }

    public void setCuratorPhone(String curatorPhone) {
        this.curatorPhone = curatorPhone;
    }

    public void setCuratorSkype(String curatorSkype) {
        this.curatorSkype = curatorSkype;
    }

    public void setCuratorEmail(String curatorEmail) {
        this.curatorEmail = curatorEmail;
    }

    public void setCuratorPhoto(String curatorPhoto) {
        this.curatorPhoto = curatorPhoto;
    }

    public void setCuratorDescription(String curatorDescription) {
        this.curatorDescription = curatorDescription;
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Declared after the accessors, but still an ordinary instance field. Default Java
     * serialization does not depend on where a field is declared.
     */
    private String dynamicLink;

    public String getDynamicLink() {
        return dynamicLink;
    }

    public void setDynamicLink(String dynamicLink) {
        this.dynamicLink = dynamicLink;
    }
}
