/*
 * Stores one promo code as a Realm-persisted record whose fields Gson fills from JSON keys of the
 * same names. PromocodeEntityDataMapper copies each field to and from the domain model.
 */
package com.altevik.android.data.entity;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmModel;
import io.realm.annotations.RealmClass;

/**
 * Because the class implements the RealmModel interface instead of extending a Realm base class,
 * this annotation is what registers it as a Realm model.
 */
@RealmClass
public class PromocodeEntity implements RealmModel {

    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    /**
     * Primitive long, so a JSON payload without this key leaves it at 0 rather than null.
     */
    @SerializedName("expireDate")
    private long expireDate;

    @SerializedName("logo")
    private String logo;

    @SerializedName("description")
    private String description;

    /**
     * Read and written through getBannerImage and setBannerImage, so the accessor name differs
     * from both the field and the JSON key.
     */
    @SerializedName("bannerLogo")
    private String bannerLogo;

    /**
     * Primitive int that defaults to 0 when the JSON omits it.
     */
    @SerializedName("priority")
    private int priority;

    @SerializedName("customerName")
    private String customerName;

    @SerializedName("barcode")
    private String barcode;

    @SerializedName("externalLink")
    private String externalLink;

    /**
     * Realm needs a public no-argument constructor to create instances, and Gson can use it when
     * deserializing.
     */
    public PromocodeEntity() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getExpireDate() {
        return expireDate;
    }

    public void setExpireDate(long expireDate) {
        this.expireDate = expireDate;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Returns the bannerLogo field, which the mapper copies into the model's banner image.
     */
    public String getBannerImage() {
        return bannerLogo;
    }

    public void setBannerImage(String bannerImage) {
        this.bannerLogo = bannerImage;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getBarcode() {
        return barcode;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public String getExternalLink() {
        return externalLink;
    }

    public void setExternalLink(String externalLink) {
        this.externalLink = externalLink;
    }
}
