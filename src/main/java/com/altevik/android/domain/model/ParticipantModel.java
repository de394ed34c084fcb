package com.altevik.android.domain.model;

import java.util.Objects;

/**
 * A donor of a charity, with the amount in whole units.
 */
public class ParticipantModel {
    private String name;
    private String photo;
    private float amount;
    private long date;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public float getAmount() {
        return amount;
    }

    public void setAmount(float amount) {
        this.amount = amount;
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ParticipantModel that = (ParticipantModel) o;
        return Objects.equals(name, that.name)
                && Objects.equals(photo, that.photo)
                && Float.compare(amount, that.amount) == 0
                && date == that.date;
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, photo, amount, date);
    }
}
