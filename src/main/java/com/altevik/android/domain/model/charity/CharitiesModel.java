package com.altevik.android.domain.model.charity;

import java.util.List;
import java.util.Objects;

/**
 * The charity programme with its funds.
 */
public class CharitiesModel {
    private int id;
    private String title;
    private String description;
    private String subTitle;
    private String subDescription;
    private String image;
    private int collected;
    private int accomplished;
    private int durationDays;
    private int durationMonths;
    private int durationYears;
    private int participants;
    private List<CharityModel> charities;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getSubDescription() {
        return subDescription;
    }

    public void setSubDescription(String subDescription) {
        this.subDescription = subDescription;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getCollected() {
        return collected;
    }

    public void setCollected(int collected) {
        this.collected = collected;
    }

    public int getAccomplished() {
        return accomplished;
    }

    public void setAccomplished(int accomplished) {
        this.accomplished = accomplished;
    }

    public int getDurationDays() {
        return durationDays;
    }

    public void setDurationDays(int durationDays) {
        this.durationDays = durationDays;
    }

    public int getDurationMonths() {
        return durationMonths;
    }

    public void setDurationMonths(int durationMonths) {
        this.durationMonths = durationMonths;
    }

    public int getDurationYears() {
        return durationYears;
    }

    public void setDurationYears(int durationYears) {
        this.durationYears = durationYears;
    }

    public int getParticipants() {
        return participants;
    }

    public void setParticipants(int participants) {
        this.participants = participants;
    }

    public List<CharityModel> getCharities() {
        return charities;
    }

    public void setCharities(List<CharityModel> charities) {
        this.charities = charities;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CharitiesModel that = (CharitiesModel) o;
        return id == that.id
                && Objects.equals(title, that.title)
                && Objects.equals(description, that.description)
                && Objects.equals(subTitle, that.subTitle)
                && Objects.equals(subDescription, that.subDescription)
                && Objects.equals(image, that.image)
                && collected == that.collected
                && accomplished == that.accomplished
                && durationDays == that.durationDays
                && durationMonths == that.durationMonths
                && durationYears == that.durationYears
                && participants == that.participants
                && Objects.equals(charities, that.charities);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, title, description, subTitle, subDescription, image, collected, accomplished, durationDays, durationMonths, durationYears, participants, charities);
    }
}
