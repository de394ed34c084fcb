/*
 * Carries the figures and texts of a charities summary between Android components through a
 * Parcel. Callers fill it with the setters after the no-arg constructor. CREATOR rebuilds a copy
 * through the Parcel constructor, which must read fields in exactly the order writeToParcel writes
 * them. The CharityViewModel items travel as a generic list, so each item goes through the
 * Parcel's writeValue path instead of being written as a typed parcelable.
 */
package com.altevik.android.presentation.view_model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Parcelable summary of charity figures and texts. The parcel holds the six ints first, then the
 * five strings, then the charities list.
 */
public class CharitiesViewModel implements Parcelable {

    /**
     * Although declared first, this field is parcelled last; declaration order has no effect on
     * parcel order.
     */
    private List<CharityViewModel> charities;
    private int collected;
    private int participants;
    private int accomplished;
    /**
     * The three duration parts are stored separately and nothing here normalises them, so 14
     * months stays 14 months rather than becoming 1 year 2 months.
     */
    private int durationDays;
    private int durationMonths;
    private int durationYears;
    private String title;
    private String description;
    private String image;
    private String subTitle;
    private String subDescription;

    public CharitiesViewModel() {}

    /**
     * Mirrors writeToParcel field for field. Adding a field to one side but not the other shifts
     * every later read; an extra int written before title, for example, would make title read from
     * int bytes.
     */
    public CharitiesViewModel(Parcel in) {
        collected = in.readInt();
        participants = in.readInt();
        accomplished = in.readInt();
        durationDays = in.readInt();
        durationMonths = in.readInt();
        durationYears = in.readInt();
        title = in.readString();
        description = in.readString();
        image = in.readString();
        subTitle = in.readString();
        subDescription = in.readString();
        // Item classes are resolved with CharityViewModel's class loader. A null list written by
        // writeList comes back as null, not as an empty list.
        charities = in.readArrayList(CharityViewModel.class.getClassLoader());
    }

    public static final Creator<CharitiesViewModel> CREATOR = new Creator<CharitiesViewModel>() {
        @Override
        public CharitiesViewModel createFromParcel(Parcel in) {
            return new CharitiesViewModel(in);
        }

        @Override
        public CharitiesViewModel[] newArray(int size) {
            return new CharitiesViewModel[size];
        }
    };

    public void setCharities(List<CharityViewModel> charities) {
        this.charities = charities;
    }

    public void setCollected(int collected) {
        this.collected = collected;
    }

    public void setParticipants(int participants) {
        this.participants = participants;
    }

    public void setAccomplished(int accomplished) {
        this.accomplished = accomplished;
    }

    public void setDurationDays(int durationDays) {
        this.durationDays = durationDays;
    }

    public void setDurationMonths(int durationMonths) {
        this.durationMonths = durationMonths;
    }

    public void setDurationYears(int durationYears) {
        this.durationYears = durationYears;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setSubDescription(String subDescription) {
        this.subDescription = subDescription;
    }

    public List<CharityViewModel> getCharities() {
        return charities;
    }

    public int getCollected() {
        return collected;
    }

    public int getParticipants() {
        return participants;
    }

    public int getAccomplished() {
        return accomplished;
    }

    public int getDurationMonths() {
        return durationMonths;
    }

    public int getDurationYears() {
        return durationYears;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getImage() {
        return image;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getSubDescription() {
        return subDescription;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Because charities is written with writeList, each element goes through writeValue.
     * CharityViewModel is Serializable, so each element is Java-serialized into the parcel
     * together with everything it references.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(collected);
        dest.writeInt(participants);
        dest.writeInt(accomplished);
        dest.writeInt(durationDays);
        dest.writeInt(durationMonths);
        dest.writeInt(durationYears);
        dest.writeString(title);
        dest.writeString(description);
        dest.writeString(image);
        dest.writeString(subTitle);
        dest.writeString(subDescription);
        dest.writeList(charities);
    }
}
