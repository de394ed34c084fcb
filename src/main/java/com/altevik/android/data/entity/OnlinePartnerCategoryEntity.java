/*
 * Stores one online-partner category for Gson and Realm, keyed by the int id.
 */
package com.altevik.android.data.entity;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;

public class OnlinePartnerCategoryEntity implements RealmModel {

    @SerializedName("id")
    @PrimaryKey
    private int id;

    /**
     * Gson accepts either JSON key, category or name, for this field.
     */
    @SerializedName(value = "category", alternate = {"name"})
    private String name;

    /**
     * Has no annotation, so Gson maps it only by its field name.
     */
    private int position;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getPosition() {
        return position;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPosition(int position) {
        this.position = position;
    }

}
