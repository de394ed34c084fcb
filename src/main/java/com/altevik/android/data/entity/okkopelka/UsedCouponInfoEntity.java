/*
 * Records how a coupon was used: a fuel type string plus points and liters as floats, all mapped
 * from JSON by Gson.
 */
package com.altevik.android.data.entity.okkopelka;

import com.google.gson.annotations.SerializedName;

public class UsedCouponInfoEntity {

    @SerializedName("fuelType")
    private String fuelType;

    /**
     * Points and liters default to 0.0 when their keys are missing, so absence cannot be told
     * apart from a real zero.
     */
    @SerializedName("points")
    private float points;

    @SerializedName("liters")
    private float liters;

    public String getFuelType() {
        return fuelType;
    }

    public float getLiters() {
        return liters;
    }

    public float getPoints() {
        return points;
    }

    public void setFuelType(String fuelType) {
        this.fuelType = fuelType;
    }

    public void setLiters(float liters) {
        this.liters = liters;
    }

    public void setPoints(float points) {
        this.points = points;
    }

}
