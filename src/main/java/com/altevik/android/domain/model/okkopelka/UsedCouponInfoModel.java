/*
 * Records how a coupon was used: a fuel type string plus liters and points as floats, defaulting
 * to null and 0 and set one at a time.
 */
package com.altevik.android.domain.model.okkopelka;

@SuppressWarnings({"UnusedDeclaration"})
public class UsedCouponInfoModel {
    private String fuelType;
    private float liters;
    private float points;

    public UsedCouponInfoModel() {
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
