package com.altevik.android.domain.model;

import java.util.Objects;

/**
 * A contact of the phone book, and whether its owner has a card.
 */
public class PhoneContactModel {
    private String name;
    private String phone;
    private String photo;
    private boolean fishkaAccount;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public boolean isFishkaAccount() {
        return fishkaAccount;
    }

    public void setFishkaAccount(boolean fishkaAccount) {
        this.fishkaAccount = fishkaAccount;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        PhoneContactModel that = (PhoneContactModel) o;
        return Objects.equals(name, that.name)
                && Objects.equals(phone, that.phone)
                && Objects.equals(photo, that.photo)
                && fishkaAccount == that.fishkaAccount;
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, phone, photo, fishkaAccount);
    }
}
