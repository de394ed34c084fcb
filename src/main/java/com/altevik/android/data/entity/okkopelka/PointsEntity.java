/*
 * Holds three float values parsed by Gson: points, liters and price.
 */
package com.altevik.android.data.entity.okkopelka;

import com.google.gson.annotations.SerializedName;

public class PointsEntity {

    /**
     * Float parsing can lose precision. For example, 0.1 is stored only approximately, so compare
     * values with a tolerance.
     */
    @SerializedName("points")
    private float points;

    @SerializedName("liters")
    private float liters;

    @SerializedName("price")
    private float price;

    public float getLiters() {
        return liters;
    }

    public float getPoints() {
        return points;
    }

    public float getPrice() {
        return price;
    }

    public void setLiters(float liters) {
        this.liters = liters;
    }

    public void setPoints(float points) {
        this.points = points;
    }

    public void setPrice(float price) {
        this.price = price;
    }
}
