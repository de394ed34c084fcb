package com.altevik.android.presentation.view_model;

import java.io.Serializable;

/**
 * A donor of a charity, as the philanthropists list shows them.
 */
public class ParticipantViewModel implements Serializable {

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
}
