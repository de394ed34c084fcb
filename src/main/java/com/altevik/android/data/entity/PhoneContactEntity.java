package com.altevik.android.data.entity;

import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

/**
 * A phone-book contact. fishkaAccount marks numbers the server knows; actualized marks
 * contacts already checked in the current round.
 */
@RealmClass
public class PhoneContactEntity implements RealmModel {

    @PrimaryKey
    private String phone;
    private String name;
    private String photo;
    private boolean fishkaAccount;
    private boolean actualized;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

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

    public boolean isFishkaAccount() {
        return fishkaAccount;
    }

    public boolean getFishkaAccount() {
        return fishkaAccount;
    }

    public void setFishkaAccount(boolean fishkaAccount) {
        this.fishkaAccount = fishkaAccount;
    }

    public boolean isActualized() {
        return actualized;
    }

    public void setActualized(boolean actualized) {
        this.actualized = actualized;
    }
}
