/*
 * Carries a parsed play item. It holds a name, a coupon type and code, an image URL, the
 * applicable fuel types and a coupon count. Each field is mapped from JSON by Gson and exposed
 * through plain getters and setters.
 */
package com.altevik.android.data.entity.okkopelka;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PlayEntity {

    @SerializedName("name")
    private String name;

    @SerializedName("couponType")
    private String couponType;

    @SerializedName("couponCode")
    private String couponCode;

    @SerializedName("imgUrl")
    private String imgUrl;

    /**
     * Stays null, not empty, when "fuelTypes" is missing, so callers must check before iterating.
     */
    @SerializedName("fuelTypes")
    private List<OkkopelkaFuelTypeEntity> fuelTypes;

    /**
     * Defaults to 0 when the key is absent, so a missing count reads the same as zero coupons.
     */
    @SerializedName("numberCoupons")
    private int numberCoupons;

    public String getCouponCode() {
        return couponCode;
    }

    public String getCouponType() {
        return couponType;
    }

    public List<OkkopelkaFuelTypeEntity> getFuelTypes() {
        return fuelTypes;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getName() {
        return name;
    }

    public int getNumberCoupons() {
        return numberCoupons;
    }

    public void setCouponCode(String couponCode) {
        this.couponCode = couponCode;
    }

    public void setCouponType(String couponType) {
        this.couponType = couponType;
    }

    public void setFuelTypes(List<OkkopelkaFuelTypeEntity> fuelTypes) {
        this.fuelTypes = fuelTypes;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNumberCoupons(int numberCoupons) {
        this.numberCoupons = numberCoupons;
    }
}
