/*
 * Holds one discount card as Gson reads it from JSON and Realm stores it, keyed by its numeric id.
 * DiscountCardEntityDataMapper copies its four fields into a DiscountCardModel.
 */
package com.altevik.android.data.entity.discount;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;

public class DiscountCardEntity implements RealmModel {
    @SerializedName("name")
    private String    name;
    @SerializedName("number")
    private String    number;
    /**
     * The JSON key is logoUrl, but the field and its accessors use the name logo.
     */
    @SerializedName("logoUrl")
    private String    logo;
    @SerializedName("id")
    @PrimaryKey
    private long       id;

    /**
     * Realm needs a public no-argument constructor to create instances.
     */
    public DiscountCardEntity() {
    }

    public long getId() {
        return id;
    }

    public String getLogo() {
        return logo;
    }

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNumber(String number) {
        this.number = number;
    }
}
